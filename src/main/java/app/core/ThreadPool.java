package app.core;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

/** The one-thread pool a WorkerExecutor runs its queue's tasks on, on the thread its factory hands out. */
public final class ThreadPool extends ScheduledThreadPoolExecutor {
    public final WorkerExecutor owner;

    public ThreadPool(WorkerExecutor owner, ThreadFactory threadFactory) {
        super(1, threadFactory);
        this.owner = owner;
    }
}
