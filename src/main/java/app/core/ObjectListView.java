/*
 * Presents a MutableObjectStore as a java.util.List, reading and changing the store's size field
 * and content array directly or through the store's own methods. Index arguments are checked
 * against the size before use. A positional insert grows the backing array first, then shifts the
 * tail, writes the new elements and increases size last. Iterators and sub-lists are built on this
 * view, not on the store.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ObjectListView implements List, CollectionMarker {
    /**
     * The backing store; this view keeps no state of its own, so its size and contents are the
     * store's.
     */
    public final MutableObjectStore list;

    public ObjectListView(MutableObjectStore objectList) {
        RuntimeChecks.checkNotNullParameter(objectList, "objectList");
        this.list = objectList;
    }

    @Override // java.util.List
    public final void add(int index, Object element) {
        MutableObjectStore store = this.list;
        // An insert position may equal size, which appends; only positions below 0 or above size
        // are rejected.
        if (index < 0 || index > store.size) {
            store.getClass();
            AppIcons.indexOutOfBounds("Index " + index + " must be in 0.." + store.size);
            throw null;
        }
        int newSize = store.size + 1;
        Object[] current = store.content;
        // Grows the storage only when capacity is short of the new size.
        if (current.length < newSize) {
            store.resizeStorage(newSize, current);
        }
        Object[] items = store.content;
        int size = store.size;
        // Moves the tail up one slot to free index; for example, with size 3 and index 1, items
        // 1..2 move to 2..3, item 1 is written and size becomes 4, while an append skips the copy.
        if (index != size) {
            ArrayOps.copyInto(items, index + 1, items, index, size);
        }
        items[index] = element;
        store.size++;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean add(Object element) {
        this.list.add(element);
        return true;
    }

    @Override // java.util.List
    public final boolean addAll(int index, Collection elements) {
        RuntimeChecks.checkNotNullParameter(elements, "elements");
        MutableObjectStore store = this.list;
        store.getClass();
        if (index < 0 || index > store.size) {
            AppIcons.indexOutOfBounds(StringFormatter.concat(index, "Index ", " must be in 0..").append(store.size).toString());
            throw null;
        }
        // An empty collection returns false without changes, but only after the index check, so a
        // bad index is still rejected.
        if (elements.isEmpty()) {
            return false;
        }
        // Capacity is sized for all new elements at once, so the array grows at most once per
        // call.
        int newSize = elements.size() + store.size;
        Object[] current = store.content;
        if (current.length < newSize) {
            store.resizeStorage(newSize, current);
        }
        Object[] items = store.content;
        if (index != store.size) {
            // Opens a gap as wide as the collection; for example, with size 2, index 1 and three
            // elements, the old item 1 moves to 4 and slots 1..3 are filled.
            ArrayOps.copyInto(items, elements.size() + index, items, index, store.size);
        }
        int i = 0;
        for (Object element : elements) {
            int next = i + 1;
            // Guards the counter against int overflow before it is used as an offset.
            if (i < 0) {
                ArrayHelper.throwIndexOverflow();
                throw null;
            }
            items[i + index] = element;
            i = next;
        }
        // Size grows only after all the writes, by the collection's reported size.
        store.size += elements.size();
        return true;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean addAll(Collection elements) {
        RuntimeChecks.checkNotNullParameter(elements, "elements");
        Iterable iterable = (Iterable) elements;
        MutableObjectStore store = this.list;
        store.getClass();
        int sizeBefore = store.size;
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            store.add(iterator.next());
        }
        // True only if appending changed the size; an empty input gives false.
        return sizeBefore != store.size;
    }

    @Override // java.util.List, java.util.Collection
    public final void clear() {
        this.list.clear();
    }

    @Override // java.util.List, java.util.Collection
    public final boolean contains(Object element) {
        return this.list.indexOf(element) >= 0;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean containsAll(Collection elements) {
        RuntimeChecks.checkNotNullParameter(elements, "elements");
        Iterable iterable = (Iterable) elements;
        ObjectStore store = this.list;
        store.getClass();
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            // Stops at the first missing element; an empty input gives true.
            if (store.indexOf(iterator.next()) < 0) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.List
    public final Object get(int index) {
        // Checks the index against this view's size before reading the store.
        ListChecks.checkElementIndex(index, this);
        return this.list.get(index);
    }

    @Override // java.util.List
    public final int indexOf(Object element) {
        return this.list.indexOf(element);
    }

    @Override // java.util.List, java.util.Collection
    public final boolean isEmpty() {
        return this.list.isEmpty();
    }

    @Override // java.util.List, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return new ObjectListIterator(this, 0);
    }

    @Override // java.util.List
    public final int lastIndexOf(Object element) {
        ObjectStore store = this.list;
        if (element == null) {
            Object[] items = store.content;
            // Scans from the end so the first hit is the last occurrence; null is matched by
            // identity and other values by equals, and -1 means absent.
            for (int i = store.size - 1; -1 < i; i--) {
                if (items[i] == null) {
                    return i;
                }
            }
            return -1;
        }
        Object[] items = store.content;
        for (int i = store.size - 1; -1 < i; i--) {
            if (element.equals(items[i])) {
                return i;
            }
        }
        return -1;
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        return new ObjectListIterator(this, 0);
    }

    @Override // java.util.List
    public final ListIterator listIterator(int index) {
        return new ObjectListIterator(this, index);
    }

    @Override // java.util.List
    public final Object remove(int index) {
        ListChecks.checkElementIndex(index, this);
        return this.list.removeAt(index);
    }

    @Override // java.util.List, java.util.Collection
    public final boolean remove(Object element) {
        return this.list.remove(element);
    }

    @Override // java.util.List, java.util.Collection
    public final boolean removeAll(Collection elements) {
        RuntimeChecks.checkNotNullParameter(elements, "elements");
        Iterable iterable = (Iterable) elements;
        MutableObjectStore store = this.list;
        store.getClass();
        int sizeBefore = store.size;
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            store.remove(iterator.next());
        }
        // True if any removal shrank the store.
        return sizeBefore != store.size;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean retainAll(Collection elements) {
        RuntimeChecks.checkNotNullParameter(elements, "elements");
        MutableObjectStore store = this.list;
        store.getClass();
        int sizeBefore = store.size;
        Object[] items = store.content;
        // Walks backwards so that removeAt only shifts items already checked; for example, [a, b,
        // c] retaining {b} removes c, keeps b, removes a, leaves [b] and returns true.
        for (int i = sizeBefore - 1; -1 < i; i--) {
            if (!elements.contains(items[i])) {
                store.removeAt(i);
            }
        }
        return sizeBefore != store.size;
    }

    @Override // java.util.List
    public final Object set(int index, Object element) {
        ListChecks.checkElementIndex(index, this);
        ObjectStore store = this.list;
        if (index < 0 || index >= store.size) {
            store.reportIndexOutOfBounds(index);
            throw null;
        }
        Object[] items = store.content;
        Object previous = items[index];
        items[index] = element;
        // Returns the replaced element; the size is unchanged.
        return previous;
    }

    @Override // java.util.List, java.util.Collection
    public final int size() {
        return this.list.size;
    }

    @Override // java.util.List
    public final List subList(int fromIndex, int toIndex) {
        // The range is validated against this view before the sub-list is built over it.
        ListChecks.checkRangeIndexes(this, fromIndex, toIndex);
        return new ObjectSubList(this, fromIndex, toIndex);
    }

    @Override // java.util.List, java.util.Collection
    public final Object[] toArray() {
        return CollectionArrays.copyToArray(this);
    }

    @Override // java.util.List, java.util.Collection
    public final Object[] toArray(Object[] array) {
        RuntimeChecks.checkNotNullParameter(array, "array");
        return CollectionArrays.copyToTypedArray(this, array);
    }
}
