package a;

/**
 * The solver whose rows and variables SolverVariable and Zd belong to.
 */
public class LinearSystem {
}
