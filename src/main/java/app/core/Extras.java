package app.core;

/**
 * The extras a CacheKey2 carries; CacheKey2 compares and hashes them by equals and hashCode.
 */
public final class Extras {
}
