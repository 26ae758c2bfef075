/*
 * StateValue carrying a single millisecond timestamp fixed at construction.
 */
package app.core;

public final class ElapsedTimeEvent extends StateValue {
    public final long timestampMillis;

    public ElapsedTimeEvent(long timestampMillis) {
        this.timestampMillis = timestampMillis;
    }
}
