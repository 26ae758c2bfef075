/*
 * Steps through the adapter's array with one index from zero and does not support removal. The
 * cast to Object[] happens once in the constructor, so a source of any other type fails there.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Kind 1 of IterableAdapter: the elements of the adapter's source array, in order.
 */
public final class AdapterIterator implements Iterator {
    private final Object[] array;
    private int index;

    public AdapterIterator(IterableAdapter adapter) {
        this.array = (Object[]) adapter.source;
    }

    @Override
    public boolean hasNext() {
        // For an empty array this is false at once, and next throws NoSuchElementException.
        return index < array.length;
    }

    @Override
    public Object next() {
        if (index >= array.length) {
            throw new NoSuchElementException();
        }
        return array[index++];
    }
}
