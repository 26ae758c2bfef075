package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator of a CountedSequence: without the marker it skips the first count items of the source
 * (drop), with it it yields at most count items (take).
 */
public final class CountedIterator implements Iterator {
    public final Iterator iterator;
    public final boolean taking;
    public int left;

    public CountedIterator(CountedSequence sequence) {
        this.iterator = sequence.source.iterator();
        this.left = sequence.count;
        this.taking = false;
    }

    public CountedIterator(CountedSequence sequence, byte marker) {
        this.iterator = sequence.source.iterator();
        this.left = sequence.count;
        this.taking = true;
    }

    private void skip() {
        while (left > 0 && iterator.hasNext()) {
            iterator.next();
            left--;
        }
    }

    @Override
    public final boolean hasNext() {
        if (taking) {
            return left > 0 && iterator.hasNext();
        }
        skip();
        return iterator.hasNext();
    }

    @Override
    public final Object next() {
        if (taking) {
            if (left == 0) {
                throw new NoSuchElementException();
            }
            left--;
            return iterator.next();
        }
        skip();
        return iterator.next();
    }
}
