package app.core;

/**
 * Reads entries for a CacheImpl; no file calls a member of it.
 */
public interface CacheReader {
}
