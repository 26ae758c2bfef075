package app.core;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * The bundled copy of Guava's immutable list: a read-only list (every mutator throws, as
 * AbstractList's do) whose sub-lists share their parent's backing array, from
 * internalStartOffset() to internalEndOffset() of internalArray().
 */
public abstract class ImmutableList extends AbstractList implements RandomAccess {

    public static ImmutableList of(Object element) {
        return new RegularImmutableList(new Object[]{element});
    }

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        IndexChecks.checkRange(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        return length == size() ? this : new ImmutableSubList(this, fromIndex, length);
    }

    /** The array the elements are stored in, or null when the list keeps none. */
    public Object[] internalArray() {
        return null;
    }

    public int internalStartOffset() {
        throw new UnsupportedOperationException();
    }

    public int internalEndOffset() {
        throw new UnsupportedOperationException();
    }

    /** True when the list is a view over a larger list's storage. */
    public abstract boolean isPartialView();
}
