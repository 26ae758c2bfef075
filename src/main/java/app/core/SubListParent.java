package app.core;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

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

    /** The key-to-values map view (ListMultimapView's fits the backing map's kind). */
    public abstract Map createAsMap();

    /** An empty collection for a new key's values. */
    public abstract Collection createCollection();

    public abstract Set createKeySet();
}
