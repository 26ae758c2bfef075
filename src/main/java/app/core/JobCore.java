package app.core;

/**
 * A job that can be told that one of its children was cancelled.
 */
public interface JobCore {
    boolean childCancelled(Throwable cause);
}
