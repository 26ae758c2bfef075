package app.core;

/**
 * The operation part of a CacheKey.
 */
public interface CacheValueHolder {
}
