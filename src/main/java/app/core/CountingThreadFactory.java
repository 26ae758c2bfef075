package app.core;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/* Summary: Thread factory for the TaskUtils executor: daemon threads numbered from the shared counter. */
public final class CountingThreadFactory implements ThreadFactory {
    public final AtomicLong count;

    public CountingThreadFactory(AtomicLong count) {
        this.count = count;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setName(String.format(Locale.US, "awaitEvenIfOnMainThread task continuation executor%d", this.count.getAndIncrement()));
        thread.setDaemon(true);
        return thread;
    }
}
