package app.core;

import java.util.AbstractSet;

/**
 * The bundled copy of Guava's immutable set: a read-only set (every mutator throws, as
 * AbstractSet's do) that iterates through createIterator().
 */
public abstract class ImmutableSetBase extends AbstractSet {

    /** The set's elements as an immutable list, in iteration order. */
    public abstract ImmutableList createAsList();

    /** Copies the elements into dst from offset on and returns the offset after the last. */
    public abstract int copyIntoArray(int offset, Object[] dst);

    public abstract boolean isPartialView();

    public abstract ByteIterator createIterator();

    @Override
    public final java.util.Iterator iterator() {
        return createIterator();
    }
}
