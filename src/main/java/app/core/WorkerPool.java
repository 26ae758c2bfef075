package app.core;

import java.util.concurrent.Semaphore;

/**
 * The pool QueueWorkerThreads run in: at most two hold a permit at a time, one in each slot, and
 * service is the analytics service they log through. lock guards the slots.
 */
public class WorkerPool {
    public final Object lock = new Object();
    public final Semaphore permits = new Semaphore(2);
    public QueueWorkerThread primaryWorker;
    public QueueWorkerThread networkWorker;
    public Object service;
}
