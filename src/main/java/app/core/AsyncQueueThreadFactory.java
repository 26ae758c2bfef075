/*
 * Gives an executor one worker thread that already exists and holds back its work until then.
 * newThread records the runnable, releases the latch and returns WorkerExecutor.workerThread. run
 * waits on that latch before running the recorded runnable.
 */
package app.core;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadFactory;

public final class AsyncQueueThreadFactory implements Runnable, ThreadFactory {
    public Runnable task;
    public final WorkerExecutor wrapper;
    public final CountDownLatch startedLatch;

    public AsyncQueueThreadFactory(WorkerExecutor wrapper) {
        this.wrapper = wrapper;
        this.startedLatch = new CountDownLatch(1);
    }

    @Override
    public final void run() {
        try {
            // Blocks until newThread has stored task. An interrupt only restores the interrupt
            // flag.
            this.startedLatch.await();
        } catch (InterruptedException unused) {
            Thread.currentThread().interrupt();
        }
        this.task.run();
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        ResultKt.checkState(this.task == null, "Only one thread may be created in an AsyncQueue.");
        this.task = runnable;
        this.startedLatch.countDown();
        return this.wrapper.workerThread;
    }
}
