package app.core;

/** A pending job that can be cancelled with a cause (PendingJobHolder's c). */
public interface tr {
    void cancel(Throwable cause);
}
