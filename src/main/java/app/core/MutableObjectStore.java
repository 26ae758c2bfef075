package app.core;

import java.util.Arrays;

/**
 * An ObjectStore that grows and shrinks; ObjectListView is its java.util.List view.
 */
public class MutableObjectStore extends ObjectStore {
    public final boolean add(Object element) {
        if (content.length < size + 1) {
            resizeStorage(size + 1, content);
        }
        content[size++] = element;
        return true;
    }

    public final void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }

    public final Object removeAt(int index) {
        if (index < 0 || index >= size) {
            reportIndexOutOfBounds(index);
        }
        Object removed = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return removed;
    }

    public final boolean remove(Object element) {
        int index = indexOf(element);
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }

    /** Grows the storage to hold at least capacity elements, by half again its size or more. */
    public final void resizeStorage(int capacity, Object[] current) {
        content = Arrays.copyOf(current, Math.max(capacity, current.length * 3 / 2));
    }
}
