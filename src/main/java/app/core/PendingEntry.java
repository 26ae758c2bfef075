package app.core;

/**
 * An entry waiting in a queue; TaggedEntry holds one with its index.
 */
public final class PendingEntry {
}
