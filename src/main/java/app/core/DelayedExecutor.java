/*
 * Keeps at most one delayed task pending. scheduleAfter cancels any earlier task that has not
 * finished, then schedules an IndexedRunnable built from this object on the scheduler. The
 * callback and executor are held for that runnable, and both fields are read from whichever thread
 * touches them.
 */
package app.core;

import app.core.ww;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedExecutor {

    public final RefreshCallback callback;

    public final Executor executor;

    /**
     * Set to -1 by the constructor and again by every scheduleAfter call.
     */
    public volatile long lastScheduledTime;

    public final ScheduledExecutorService scheduler;

    /**
     * Null until the first scheduleAfter call, so cancelScheduled does nothing before then.
     */
    public volatile ScheduledFuture scheduledTask;

    public DelayedExecutor(RefreshCallback callback, Executor executor, ScheduledExecutorService scheduler) {
        super();
        this.lastScheduledTime = -1;
        ww.r(callback);
        this.callback = callback;
        this.executor = executor;
        this.scheduler = scheduler;
    }

    public final void cancelScheduled() {
        ScheduledFuture scheduledFuture = this.scheduledTask;
        if (scheduledFuture != null) {
            if (!scheduledFuture.isDone()) {
                // Passing false lets a task that has already started run to the end instead of
                // interrupting it.
                scheduledTask.cancel(false);
            }
        }
    }

    public final void scheduleAfter(long delayMillis) {
        this.cancelScheduled();
        this.lastScheduledTime = -1;
        // Negative delays are clamped to 0, so -50 ms becomes 0 and the task runs as soon as the
        // scheduler allows.
        this.scheduledTask = this.scheduler.schedule(new IndexedRunnable(this, 22), Math.max(0, delayMillis), TimeUnit.MILLISECONDS);
    }
}
