/*
 * Pairs a CacheStore with a CacheImpl built over that same store, so both stay reachable together
 * from one holder.
 */
package app.core;

public final class CacheEntryHolder {
    public final CacheStore store;
    public final CacheImpl cache;

    public CacheEntryHolder(long j, kotlinx.coroutines.CoroutineDispatcher dispatcher, CacheStore cacheStore, CacheReader rd) {
        this.store = cacheStore;
        this.cache = new CacheImpl(j, dispatcher, cacheStore, rd);
    }
}
