package app.core;

/**
 * A value that ValueWrapper holds as type 0.
 */
public final class WrappedValue {
}
