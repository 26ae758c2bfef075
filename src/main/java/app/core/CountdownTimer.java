package app.core;

/** A countdown to endTime (milliseconds since the epoch) that can be paused (TimerListener). */
public final class CountdownTimer {
    public final long endTime;
    public volatile boolean paused;

    public CountdownTimer(long endTime) {
        this.endTime = endTime;
    }

    /** True while not paused and endTime is still ahead. */
    public boolean isRunning() {
        return !paused && System.currentTimeMillis() < endTime;
    }
}
