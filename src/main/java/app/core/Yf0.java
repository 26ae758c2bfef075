package app.core;

/**
 * A child of a SortedTree node, as balance takes it.
 */
public interface Yf0 {
}
