package app.core;

/** A pending job that can be cancelled with a cause (Vh1's c). */
public interface tr {
    void cancel(Throwable cause);
}
