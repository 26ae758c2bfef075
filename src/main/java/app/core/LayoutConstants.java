/*
 * Static defaults: a count of 0 and packed Constraints with zero minimums and unbounded maximums.
 */
package app.core;

public abstract class LayoutConstants {
    public static final int defaultCount;
    public static final long defaultTimeout;

    static {
        defaultCount = 0;
        defaultTimeout = androidx.compose.ui.unit.ConstraintsKt.Constraints(0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE);
    }
}
