package app.core;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * Settings of the future's waiter queue: whether each cancellation makes its own status. An instance is the future
 * itself (Guava's AbstractFuture): GuardedRunnable completes it with a result or a failure.
 */
public class QueueOwner extends AbstractFuture<Object> {
    public static final boolean disableSharedInstances =
            Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));

    /** The queue's helper: WaiterNode binds the waiting thread through it. */
    public static final ThreadBinder helper = new ThreadBinder();

    protected QueueOwner() {
    }

    /** Completes the future with a value; false when it was already done. */
    public final boolean setResult(Object value) {
        return set(value);
    }

    /** Completes the future with a failure; false when it was already done. */
    public final boolean setFailure(Throwable failure) {
        return setException(failure);
    }

    /** Writes a waiter's thread; the field is volatile, so the store is seen by the thread that wakes it. */
    public static final class ThreadBinder {
        public void storeThread(WaiterNode node, Thread thread) {
            node.thread = thread;
        }
    }
}
