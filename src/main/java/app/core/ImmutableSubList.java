/*
 * Read-only view over a range of a parent ImmutableList, described by an offset into the parent
 * and a length. Element reads and nested sub-lists check bounds against this view's length, then
 * delegate to the parent with the offset added. The internal array offsets are the parent's start
 * plus this offset.
 */
package app.core;

import java.util.Iterator;
import java.util.ListIterator;

public final class ImmutableSubList extends ImmutableList {
    public final transient int length;
    public final transient int offset;
    public final ImmutableList parent;

    public ImmutableSubList(ImmutableList immutableList, int offset, int length) {
        this.parent = immutableList;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        IndexChecks.checkRange(fromIndex, toIndex, this.length);
        int start = this.offset;
        // A sub-list of a view is taken from the parent directly. With offset 2, subList(1, 3)
        // becomes parent.subList(3, 5).
        return this.parent.subList(fromIndex + start, toIndex + start);
    }

    @Override
    public final Object[] internalArray() {
        return this.parent.internalArray();
    }

    @Override
    public final int internalEndOffset() {
        return this.parent.internalStartOffset() + this.offset + this.length;
    }

    @Override
    public final int internalStartOffset() {
        return this.parent.internalStartOffset() + this.offset;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkIndex(index, this.length);
        return this.parent.get(index + this.offset);
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
