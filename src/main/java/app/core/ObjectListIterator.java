/*
 * Walks a List in both directions by index, with every read and write going to the List's own get,
 * set, add and remove. The cursor index sits between elements, and lastReturned holds the index
 * that the last next or previous returned, which is what remove and set act on.
 */
package app.core;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * A list iterator over a list view, starting before index; writes go through to the list.
 */
public final class ObjectListIterator implements ListIterator {
    public final List list;
    public int index;
    /**
     * This is -1 once remove or add has run, so set or remove throws IllegalStateException until
     * another next or previous.
     */
    public int lastReturned = -1;

    public ObjectListIterator(List list, int index) {
        this.list = list;
        this.index = index;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        lastReturned = index;
        return list.get(index++);
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        lastReturned = --index;
        return list.get(index);
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void remove() {
        if (lastReturned < 0) {
            throw new IllegalStateException();
        }
        list.remove(lastReturned);
        // For example, if next returned index 3, the cursor is 4; removing element 3 moves the
        // cursor back to 3, where the following element now sits.
        index = lastReturned;
        lastReturned = -1;
    }

    @Override
    public void set(Object element) {
        if (lastReturned < 0) {
            throw new IllegalStateException();
        }
        list.set(lastReturned, element);
    }

    @Override
    public void add(Object element) {
        list.add(index++, element);
        lastReturned = -1;
    }
}
