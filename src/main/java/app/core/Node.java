package app.core;

/** A node of a tree; keyed nodes ({@link Keyed}) sort by key. */
public interface Node {
}
