package app.core;

import java.util.Iterator;

/**
 * Kind 1 of MappedSequence: each element of the source sequence, mapped by the transform.
 */
public class TransformingIterator implements Iterator {
    private final MappedSequence sequence;
    private final Iterator iterator;

    public TransformingIterator(MappedSequence sequence) {
        this.sequence = sequence;
        this.iterator = ((ItemSource) sequence.source).iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return sequence.transform.invoke(iterator.next());
    }
}
