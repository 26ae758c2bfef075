/*
 * Holds one cache entry: key, value, timestamp, a pinned flag and a size. Every field is final
 * except dirty, which starts false and callers may change.
 */
package app.core;

public final class CacheRecord {

    public final String key;
    public final String value;
    public final long timestamp;
    public boolean dirty;
    public final boolean pinned;
    public final long size;

    /**
     * Takes the timestamp first, then delegates with pinned set to false and size set to zero.
     */
    public CacheRecord(long timestamp, String key, String value) {
        this(key, value, timestamp, false, 0L);
    }

    public CacheRecord(String key, String value, long timestamp, boolean pinned, long size) {
        this.key = key;
        this.value = value;
        this.timestamp = timestamp;
        this.dirty = false;
        this.pinned = pinned;
        this.size = size;
    }
}
