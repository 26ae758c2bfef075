package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Kind 0 of MappedSequence: starts at the sequence's source value and gives each next value from
 * its transform applied to the one before, ending at the first null.
 */
public final class GeneratingIterator implements Iterator {
    private final MappedSequence sequence;
    private Object next;
    // -2 not started, -1 computed and not given out, 0 given out, 1 ended.
    private int state = -2;

    public GeneratingIterator(MappedSequence sequence) {
        this.sequence = sequence;
    }

    private void compute() {
        next = state == -2 ? sequence.source : sequence.transform.invoke(next);
        state = next == null ? 1 : -1;
    }

    @Override
    public boolean hasNext() {
        if (state == -2 || state == 0) {
            compute();
        }
        return state == -1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        state = 0;
        return next;
    }
}
