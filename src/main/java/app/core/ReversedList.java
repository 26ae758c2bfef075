/*
 * Gives a reversed, read-only view of another ImmutableList by mapping every index i to size-1-i
 * on the original, without copying. Lookups go to the original with mirrored positions, and
 * reversing again returns the original.
 */
package app.core;

import java.util.Iterator;
import java.util.ListIterator;

/**
 * Reversed view over an immutable list.
 */
public final class ReversedList extends ImmutableList {
    public final transient ImmutableList original;

    public ReversedList(ImmutableList immutableList) {
        this.original = immutableList;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final boolean contains(Object obj) {
        return this.original.contains(obj);
    }

    @Override
    public final int indexOf(Object obj) {
        // The first match in the reversed view is the last match in the original. Example: for [a,
        // b, a], lastIndexOf(a) is 2, which maps to 3-1-2 = 0.
        int iLastIndexOf = this.original.lastIndexOf(obj);
        if (iLastIndexOf < 0) {
            return -1;
        }
        return (this.original.size() + (-1)) - iLastIndexOf;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        int iIndexOf = this.original.indexOf(obj);
        if (iIndexOf < 0) {
            return -1;
        }
        return (this.original.size() + (-1)) - iIndexOf;
    }

    @Override
    public final boolean isPartialView() {
        return this.original.isPartialView();
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final int size() {
        return this.original.size();
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        IndexChecks.checkRange(fromIndex, toIndex, this.original.size());
        // Example: with size 5, subList(1, 3) takes the original's subList(2, 4) = [o2, o3] and
        // reverses it to [o3, o2], which are reversed positions 1 and 2.
        return this.original.subList(this.original.size() - toIndex, this.original.size() - fromIndex).reverse();
    }

    @Override
    public final ImmutableList reverse() {
        // Reversing twice returns the original list itself, not a wrapper around a wrapper.
        return this.original;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkIndex(index, this.original.size());
        // The index is range-checked against the original size before it is mirrored.
        return this.original.get((this.original.size() - 1) - index);
    }
}
