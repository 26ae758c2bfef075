package app.core;

import java.util.Comparator;
import java.util.Iterator;

/**
 * The bundled copy of Guava's immutable sorted set: the elements kept in comparator's order
 * (ImmutableSortedSetImpl holds them in a sorted list).
 */
public abstract class ImmutableSortedSetBase extends ImmutableSetBase {
    public final transient Comparator comparator;

    public ImmutableSortedSetBase(Comparator comparator) {
        this.comparator = comparator;
    }

    /** The empty set in comparator's order; the natural order's is shared. */
    public static ImmutableSortedSetImpl emptySet(Comparator comparator) {
        if (NaturalOrdering.INSTANCE.equals(comparator)) {
            return ImmutableSortedSetImpl.EMPTY;
        }
        return new ImmutableSortedSetImpl(RegularImmutableList.EMPTY, comparator);
    }

    public abstract ImmutableList asList();

    @Override
    public final ImmutableList createAsList() {
        return asList();
    }

    /** The elements in order. */
    public abstract UnmodifiableListIterator sortedIterator();

    @Override
    public final ByteIterator createIterator() {
        return sortedIterator();
    }

    public abstract Iterator descendingIterator();

    public abstract Object first();

    public abstract Object last();

    /** The least element >= obj, or null. */
    public abstract Object ceiling(Object obj);

    /** The greatest element <= obj, or null. */
    public abstract Object floor(Object obj);

    /** The least element > obj, or null. */
    public abstract Object higher(Object obj);

    /** The greatest element < obj, or null. */
    public abstract Object lower(Object obj);

    public abstract Object[] internalArray();

    public abstract int internalStartOffset();

    public abstract int internalEndOffset();
}
