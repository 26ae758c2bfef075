/*
 * Wraps a backing list iterator so that each element read forward or backward passes through the
 * owning MappedReadOnlyList's mapper; positions and removal go straight to the backing iterator,
 * while set and add always throw.
 */
package app.core;

import java.util.ListIterator;

/**
 * The list iterator of MappedReadOnlyList (kind 0): walks the backing iterator and hands out each element through
 * the list's mapper; it can remove but not set or add.
 */
public final class MappedListIterator implements ListIterator {
    public final Object owner;
    public final ListIterator backing;
    public final int kind;

    public MappedListIterator(Object owner, ListIterator backing, int kind) {
        this.owner = owner;
        this.backing = backing;
        this.kind = kind;
    }

    /**
     * Casts owner on every call, so owner must be a MappedReadOnlyList; its mapper is read afresh
     * each time an element is handed out.
     */
    private Object map(Object value) {
        return ((MappedReadOnlyList) owner).mapper.apply(value);
    }

    @Override
    public boolean hasNext() {
        return backing.hasNext();
    }

    @Override
    public Object next() {
        return map(backing.next());
    }

    @Override
    public boolean hasPrevious() {
        return backing.hasPrevious();
    }

    @Override
    public Object previous() {
        return map(backing.previous());
    }

    @Override
    public int nextIndex() {
        // Indices are the backing iterator's unchanged, since mapping keeps exactly one element
        // per position.
        return backing.nextIndex();
    }

    @Override
    public int previousIndex() {
        return backing.previousIndex();
    }

    @Override
    public void remove() {
        backing.remove();
    }

    @Override
    public void set(Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object value) {
        throw new UnsupportedOperationException();
    }
}
