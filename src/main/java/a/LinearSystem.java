package a;

/**
 * The solver whose rows and variables SolverVariable and SolverRow belong to.
 */
public class LinearSystem {
}
