package app.core;

/**
 * A collection read by position, as ArrayIterator kind 4 walks it.
 */
public interface IndexedCollection {
    int count();

    Object elementAt(int index);
}
