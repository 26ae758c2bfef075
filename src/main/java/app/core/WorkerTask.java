package app.core;

/**
 * A task queued for a QueueWorkerThread; a foreground task keeps the thread's priority, others run
 * in the background.
 */
public abstract class WorkerTask implements Runnable {
    public boolean foreground;
}
