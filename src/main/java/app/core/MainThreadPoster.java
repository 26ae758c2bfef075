/*
 * Acts as a Runnable whose run hands control to the owning TaskQueue's process. drainQueue throws
 * as soon as the owner has any pending task, and otherwise calls tryAcquire on the owner's permits
 * with a five-second timeout and ignores the result. postToMain posts a PostRunnable carrying the
 * message to a main-looper Handler shared by all instances. The constructor builds the worker
 * around a TaskCallable of kind 3 that refers back to this poster.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MainThreadPoster implements Runnable {
    /**
     * Static and shared by every instance; created on the first postToMain call.
     */
    public static Handler mainHandler;
    public final AtomicBoolean cancelled;
    public final TaskQueue owner;
    public final AtomicBoolean running;
    public final PostWorker worker;
    public volatile int state;

    public MainThreadPoster(TaskQueue owner) {
        this.owner = owner;
        this.state = 1;
        this.cancelled = new AtomicBoolean();
        this.running = new AtomicBoolean();
        TaskCallable callback = new TaskCallable(this, 3);
        this.worker = new PostWorker(this, callback);
    }

    public final void drainQueue() {
        Iterator it = this.owner.pendingTasks.iterator();
        if (it.hasNext()) {
            ((PendingTask) it.next()).getClass();
            // Any pending task ends the drain with this exception; no task is run here.
            throw new UnsupportedOperationException();
        } else {
            try {
                this.owner.permits.tryAcquire(0, 5L, TimeUnit.SECONDS);
            } catch (InterruptedException unused) {
                // Sets the interrupt flag again so callers can still see that the thread was
                // interrupted.
                Thread.currentThread().interrupt();
            }
        }
    }

    public final void postToMain(final Object message) {
        Handler handler;
        // Taking the class lock means concurrent first calls create only one Handler.
        synchronized (MainThreadPoster.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            handler = mainHandler;
        }
        handler.post(new PostRunnable(3, this, message));
    }

    @Override
    public final void run() {
        this.owner.process();
    }
}
