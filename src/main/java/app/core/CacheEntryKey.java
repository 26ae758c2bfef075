package app.core;

/**
 * The path part of a CacheKey.
 */
public abstract class CacheEntryKey {
}
