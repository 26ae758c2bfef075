/*
 * Maps each index i of the view to start + i in the backing list. Only end moves: add and remove
 * through the view shift it, so that size, which is end - start, follows the view's own changes.
 */
package app.core;

import java.util.AbstractList;
import java.util.List;

/**
 * The view of list from start (inclusive) to end (exclusive); writes go through to the list.
 */
public final class ObjectSubList extends AbstractList {
    public final List list;
    public final int start;
    public int end;

    public ObjectSubList(List list, int start, int end) {
        this.list = list;
        this.start = start;
        this.end = end;
    }

    @Override
    public Object get(int index) {
        ListChecks.checkElementIndex(index, this);
        return list.get(start + index);
    }

    @Override
    public Object set(int index, Object element) {
        ListChecks.checkElementIndex(index, this);
        return list.set(start + index, element);
    }

    @Override
    public void add(int index, Object element) {
        list.add(start + index, element);
        // For example, with start 2 and end 5, add(3, x) inserts at list index 5 and end becomes
        // 6.
        end++;
    }

    @Override
    public Object remove(int index) {
        ListChecks.checkElementIndex(index, this);
        end--;
        return list.remove(start + index);
    }

    @Override
    public int size() {
        return end - start;
    }
}
