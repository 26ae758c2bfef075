package a;

/**
 * The solver whose rows and variables ld1 and Zd belong to.
 */
public class LinearSystem {
}
