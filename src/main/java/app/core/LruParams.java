package app.core;

/** A least-recently-used garbage collector's parameters: the cache size it keeps to. */
public final class LruParams {
    public long sizeBytes;
}
