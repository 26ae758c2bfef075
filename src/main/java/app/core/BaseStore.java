package app.core;

/**
 * The root of the Store types.
 */
public interface BaseStore {
}
