/*
 * Holds a zero flag constant and System.nanoTime captured when the class first loads.
 */
package app.core;

public abstract class TimingConstants {
    public static final int defaultFlags = 0;
    public static final long startTimeNanos = System.nanoTime();
}
