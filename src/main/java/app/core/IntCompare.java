/*
 * Returns Integer.compare's sign: negative, zero or positive as a is below, equal to or above b.
 */
package app.core;

/** Int ordering helpers. */
public final class IntCompare {
    private IntCompare() {
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }
}
