package app.core;

/**
 * Base of SortedTreeBase; it adds nothing of its own.
 */
public abstract class Vf1 {
}
