package app.core;

/** Settings of the future's waiter queue: whether each cancellation makes its own status. */
public final class QueueOwner {
    public static final boolean disableSharedInstances =
            Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));

    private QueueOwner() {
    }
}
