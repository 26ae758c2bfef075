package app.core;

/** A local cache's settings: the cache settings object, if any, and the cache size in bytes. */
public final class DatabaseSettings {
    public Object cacheSettings;
    public long cacheSizeBytes;
}
