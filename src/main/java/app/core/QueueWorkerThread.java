/*
 * Worker thread for a WorkerPool: it first takes one of the pool's permits, then runs tasks from
 * its queue until the queue stays empty, and finally gives the permit back. Idle waits happen on
 * the thread's own lock for up to 30 seconds. Shutdown runs under the pool's lock, so the pool's
 * worker references and its permit count change together.
 */
package app.core;

import java.util.AbstractQueue;
import java.util.concurrent.BlockingQueue;

public final class QueueWorkerThread extends Thread {
    /**
     * Set once shutdown has run so that later calls do nothing; it is read and written under the
     * pool's lock.
     */
    public boolean quit = false;
    public final Object lock;
    public final WorkerPool owner;
    public final AbstractQueue queue;

    public QueueWorkerThread(WorkerPool workerPool, String str, BlockingQueue blockingQueue) {
        super();
        this.owner = workerPool;
        ValueChecks.checkNotNull(blockingQueue);
        this.lock = new Object();
        this.queue = (AbstractQueue) blockingQueue;
        setName(str);
    }

    /**
     * Releases the permit taken in run and wakes threads waiting on the pool's lock, then clears
     * whichever pool slot points at this thread; a thread found in neither slot only logs a
     * warning.
     */
    public final void shutdown() {
        QueueWorkerThread queueWorkerThread = this;
        WorkerPool workerPool = owner;
        synchronized (workerPool.lock) {
            if (!quit) {
                workerPool.permits.release();
                workerPool.lock.notifyAll();
                if (queueWorkerThread == workerPool.primaryWorker) {
                    workerPool.primaryWorker = null;
                } else if (queueWorkerThread == workerPool.networkWorker) {
                    workerPool.networkWorker = null;
                } else {
                    LoggerService logger = ((AnalyticsService) workerPool.service).logger;
                    AnalyticsService.ensureInitialized(logger);
                    logger.warnings.log("Current scheduler thread is neither worker nor network");
                }
                quit = true;
            }
        }
    }

    @Override
    public final void run() {
        boolean z = false;
        // Retries until a permit is acquired; an interrupt is logged and the loop waits again
        // instead of exiting.
        while (!z) {
            try {
                owner.permits.acquire();
                z = true;
            } catch (InterruptedException interruptedException) {
                LoggerService logger = ((AnalyticsService) owner.service).logger;
                AnalyticsService.ensureInitialized(logger);
                logger.errors.logWithData(interruptedException, String.valueOf(getName()).concat(" was interrupted"));
            }
        }
        try {
            int threadPriority = android.os.Process.getThreadPriority(android.os.Process.myTid());
            while (true) {
                WorkerTask workerTask = (WorkerTask) queue.poll();
                if (workerTask != null) {
                    // Background tasks run at priority 10, and foreground ones at the priority the
                    // thread had before draining began; the priority is set again for each task.
                    android.os.Process.setThreadPriority(true != workerTask.foreground ? 10 : threadPriority);
                    workerTask.run();
                } else {
                    synchronized (lock) {
                        // Waits only when the queue is still empty once the lock is held, and the
                        // wait ends on a notify or after 30000 ms.
                        if (queue.peek() == null) {
                            owner.getClass();
                            try {
                                lock.wait(30000L);
                            } catch (InterruptedException e) {
                                LoggerService logger2 = ((AnalyticsService) owner.service).logger;
                                AnalyticsService.ensureInitialized(logger2);
                                logger2.errors.logWithData(e, String.valueOf(getName()).concat(" was interrupted"));
                            }
                        }
                    }
                    // After the wait the queue is checked again under the pool's lock; only when
                    // it is still empty does the thread shut down, and otherwise it loops and
                    // keeps draining.
                    synchronized (owner.lock) {
                        if (queue.peek() == null) {
                            shutdown();
                            return;
                        }
                    }
                }
            }
        } finally {
            // Also runs when a task throws; the quit flag keeps the normal exit path from
            // releasing the permit a second time.
            shutdown();
        }
    }
}
