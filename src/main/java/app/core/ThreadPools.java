/*
 * Creates two shared executors when the class loads: a growing pool and a single-thread executor,
 * each with named threads.
 */
package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ThreadPools {
    public static final ThreadPoolExecutor clientDefaultPool;
    public static final ExecutorService clientSinglePool;

    static {
        // Keeps 2 core threads and has no practical upper bound. The SynchronousQueue hands each
        // task straight to a thread, starting a new one when all are busy, and extra threads idle
        // for 10 seconds are stopped.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(2, 0x7FFFFFFF, 10L, TimeUnit.SECONDS, new SynchronousQueue(), new NamedThreadFactory("ClientDefault", 1));
        clientDefaultPool = threadPoolExecutor;
        // Runs submitted tasks one at a time, in the order they were submitted.
        clientSinglePool = Executors.newSingleThreadExecutor(new NamedThreadFactory("ClientSingle", 1));
    }
}
