/*
 * Walks a map of keys to collections as one flat sequence, yielding each value when kind is 0 and
 * otherwise a FrozenEntry that pairs the value with its key. Entries come from backingMap in its
 * iteration order, and each entry's collection is drained before the next entry is fetched.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class FlatMapIterator implements Iterator {
    public final int kind;
    public final SubListParent map;
    public final Iterator entryIterator;
    public Object currentKey;
    public Collection currentCollection;
    public Iterator valueIterator;

    public FlatMapIterator(SubListParent map, int kind) {
        this.kind = kind;
        this.map = map;
        this.entryIterator = map.backingMap.entrySet().iterator();
        this.currentKey = null;
        this.currentCollection = null;
        this.valueIterator = InitialState.INSTANCE;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.entryIterator.hasNext() || this.valueIterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (!this.valueIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) this.entryIterator.next();
            this.currentKey = entry.getKey();
            Collection collection = (Collection) entry.getValue();
            this.currentCollection = collection;
            this.valueIterator = collection.iterator();
        }
        Object obj = this.currentKey;
        Object next = this.valueIterator.next();
        switch (this.kind) {
            case 0:
                return next;
            default:
                return new FrozenEntry(obj, next);
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        // Must follow next(): currentCollection is null before that, and requireNonNull then
        // throws. A collection left empty has its entry dropped from the map, and the shared size
        // goes down by one for each removed value.
        this.valueIterator.remove();
        Collection collection = this.currentCollection;
        Objects.requireNonNull(collection);
        if (collection.isEmpty()) {
            this.entryIterator.remove();
        }
        this.map.size--;
    }
}
