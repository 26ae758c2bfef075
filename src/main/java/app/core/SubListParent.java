package app.core;

import java.util.Map;

/**
 * A multimap over a map from each key to its collection of values (FlatMapIterator walks it);
 * size counts the values of all keys.
 */
public abstract class SubListParent {
    public final Map backingMap;
    public int size;

    public SubListParent(Map backingMap) {
        this.backingMap = backingMap;
    }
}
