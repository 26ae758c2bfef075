package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The elements of a SequenceIterable's source whose mapper answer equals its flag (true keeps
 * the matching ones, false the others).
 */
public final class SequenceIterator implements Iterator {
    private final SequenceIterable iterable;
    private final Iterator iterator;
    private Object next;
    private boolean ready;

    public SequenceIterator(SequenceIterable iterable) {
        this.iterable = iterable;
        this.iterator = iterable.source.iterator();
    }

    @Override
    public boolean hasNext() {
        while (!ready && iterator.hasNext()) {
            Object item = iterator.next();
            if (((Boolean) iterable.mapper.invoke(item)) == iterable.sorted) {
                next = item;
                ready = true;
            }
        }
        return ready;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        ready = false;
        return next;
    }
}
