package app.core;

/**
 * The optional first half of a ResultPair.
 */
public interface Owner {
}
