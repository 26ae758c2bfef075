/*
 * An Executor that sends every command to a ThreadPool built around one named daemon worker
 * thread. Both the thread and the pool get their threads from an AsyncQueueThreadFactory that
 * holds this executor, and the thread reports uncaught exceptions through an ErrorHandler.
 */
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class WorkerExecutor implements Executor {
    public final Thread workerThread;
    public final ThreadPool pool;
    public final WindowClock owner;

    public WorkerExecutor(WindowClock asyncQueue) {
        owner = asyncQueue;
        AsyncQueueThreadFactory asyncQueueThreadFactory = new AsyncQueueThreadFactory(this);
        // The thread is only created here, not started; its Runnable is the same factory object
        // that is later handed to the pool.
        workerThread = Executors.defaultThreadFactory().newThread(asyncQueueThreadFactory);
        workerThread.setName("FirestoreWorker");
        // As a daemon thread it does not keep the JVM alive on its own.
        workerThread.setDaemon(true);
        workerThread.setUncaughtExceptionHandler(new ErrorHandler(this));
        pool = new ThreadPool(this, asyncQueueThreadFactory);
        // Pool threads idle for 3 seconds may be retired under the pool's keep-alive policy.
        pool.setKeepAliveTime((long) 3, TimeUnit.SECONDS);
    }

    @Override
    public final synchronized void execute(Runnable command) {
        pool.execute(command);
    }
}
