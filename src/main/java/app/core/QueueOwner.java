package app.core;

/** Settings of the future's waiter queue: whether each cancellation makes its own status. */
public final class QueueOwner {
    public static final boolean disableSharedInstances =
            Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));

    /** The queue's helper: WaiterNode binds the waiting thread through it. */
    public static final ThreadBinder helper = new ThreadBinder();

    private QueueOwner() {
    }

    /** Writes a waiter's thread; the field is volatile, so the store is seen by the thread that wakes it. */
    public static final class ThreadBinder {
        public void storeThread(WaiterNode node, Thread thread) {
            node.thread = thread;
        }
    }
}
