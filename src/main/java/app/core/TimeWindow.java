/*
 * Holds a time budget together with its clock, store and listener.
 */
package app.core;

import java.util.Date;

public final class TimeWindow {
    public DownloadListener listener;
    public final WindowClock clock;
    public final WindowStore store;
    public final long startTime;
    public final long limit;
    public long remaining;
    public long lastTick;
    public long elapsed;

    public TimeWindow(WindowClock clock, WindowStore store, long startTime, long limit) {
        this.clock = clock;
        this.store = store;
        this.startTime = startTime;
        this.limit = limit;
        // The constructor sets remaining to the full limit, elapsed to 0 and lastTick to the
        // current wall-clock time in epoch milliseconds.
        this.remaining = limit;
        this.lastTick = new Date().getTime();
        this.elapsed = 0L;
    }
}
