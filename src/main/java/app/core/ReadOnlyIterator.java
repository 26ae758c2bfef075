/*
 * Wraps an iterator over a VectorGroup's paths. next casts each element to ComponentBase, and
 * remove always throws UnsupportedOperationException, so callers can read but not change the list.
 */
package app.core;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ReadOnlyIterator implements Iterator, KMappedMarker {

    public final Iterator iterator;

    public ReadOnlyIterator(VectorGroup group) {
        iterator = group.paths.iterator();
    }

    @Override
    public final boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public final Object next() {
        return (ComponentBase) iterator.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
