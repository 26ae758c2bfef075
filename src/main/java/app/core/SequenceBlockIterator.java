package app.core;

import java.util.Iterator;

/** The iterator hK1.L hands back over a sequence block. */
public final class SequenceBlockIterator implements Iterator {
    private final Iterator iterator;

    public SequenceBlockIterator(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
