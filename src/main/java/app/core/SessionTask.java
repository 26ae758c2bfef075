package app.core;

/** A session's pending work: submit hands it two cache records to apply after a delay. */
public abstract class SessionTask {
    public abstract void submit(CacheRecord first, CacheRecord second, long delayMillis, boolean force, Object extra);
}
