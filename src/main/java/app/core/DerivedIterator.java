package app.core;

/**
 * Kind 2 of MappedSequence: no file tells it apart from kind 1, so it maps each element of the
 * source sequence in the same way.
 */
public final class DerivedIterator extends TransformingIterator {
    public DerivedIterator(MappedSequence sequence) {
        super(sequence);
    }
}
