// Part of the Firebase Crashlytics stand-in (LogSink): runs the tasks submitted to it one at a time, in order,
// on one background thread.
package app.core;

import java.util.Collection;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;

public final class TaskQueue {
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "log-worker");
        thread.setDaemon(true);
        return thread;
    });

    /** Tasks queued and not yet started (MainThreadPoster's drain). */
    public final Collection<PendingTask> pendingTasks = new ConcurrentLinkedQueue<>();
    /** Released when work arrives; a drain with nothing pending waits on it. */
    public final Semaphore permits = new Semaphore(0);

    /** A poster run on this queue: wakes a drain that waits for work. */
    public void process() {
        permits.release();
    }

    public void submit(Runnable task) {
        executor.execute(task);
    }

    public void post(Runnable task) {
        executor.execute(task);
    }
}
