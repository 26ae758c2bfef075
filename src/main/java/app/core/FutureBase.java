package app.core;

/**
 * State of a future that is settled once: {@code value} is null while pending, a {@link ResumeRunnable}
 * while it follows another future, and the result (or an {@link S} or {@link FailureHolder}) once done.
 * Threads that wait for it are queued in {@code waiters}.
 */
public abstract class FutureBase {
    public volatile Object value;
    public volatile WaiterNode2 waiters;
}
