package app.core;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A cache of at most maxSize, kept in a CacheStore, read through a CacheReader, on a dispatcher.
 * Only its constructor is called (from CacheEntryHolder).
 */
public final class CacheImpl {
    public final long maxSize;
    public final CoroutineDispatcher dispatcher;
    public final CacheStore store;
    public final CacheReader reader;

    public CacheImpl(long maxSize, CoroutineDispatcher dispatcher, CacheStore store, CacheReader reader) {
        this.maxSize = maxSize;
        this.dispatcher = dispatcher;
        this.store = store;
        this.reader = reader;
    }
}
