package app.core;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * The bundled copy of Guava's immutable list: a read-only list (every mutator throws, as
 * AbstractList's do) whose sub-lists share their parent's backing array, from
 * internalStartOffset() to internalEndOffset() of internalArray().
 */
public abstract class ImmutableList extends AbstractList implements RandomAccess {
    /** The iterator every empty list hands out. */
    public static final ListPlaceholder PLACEHOLDER = new ListPlaceholder();

    public static ImmutableList of(Object element) {
        return new RegularImmutableList(new Object[]{element});
    }

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        IndexChecks.checkRange(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        return length == size() ? this : new ImmutableSubList(this, fromIndex, length);
    }

    @Override
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public UnmodifiableListIterator listIterator(int index) {
        IndexChecks.checkRange(index, size(), size());
        return isEmpty() ? PLACEHOLDER : new ListPlaceholder(this, index);
    }

    /** Copies the elements into dst from offset on and returns the offset after the last. */
    public int copyIntoArray(int offset, Object[] dst) {
        int size = size();
        for (int i = 0; i < size; i++) {
            dst[offset + i] = get(i);
        }
        return offset + size;
    }

    /** The elements in reverse order, as a view of this list. */
    public ImmutableList reverse() {
        return size() <= 1 ? this : new ReversedList(this);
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
