/*
 * Numbers threads through an atomic counter, so names stay unique even when several threads
 * request threads from one factory at once.
 */
package app.core;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Makes daemon threads named after the pool: "ClientDefault-1", "ClientDefault-2"... */
public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final int kind;
    public final AtomicInteger count = new AtomicInteger();

    public NamedThreadFactory(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // incrementAndGet returns the new count, so numbering starts at 1.
        Thread thread = new Thread(runnable, name + "-" + count.incrementAndGet());
        // Daemon threads do not keep the JVM alive once other threads end.
        thread.setDaemon(true);
        return thread;
    }
}
