package app.core;

/** The executor of an async queue: the one worker thread its tasks run on. */
public class QueueExecutor {
    public Thread workerThread;
}
