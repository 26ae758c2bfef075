package app.core;

/**
 * A list of objects kept in an array: content holds the elements in its first size slots.
 */
public abstract class ObjectStore {
    public Object[] content = new Object[0];
    public int size;

    public final Object get(int index) {
        if (index < 0 || index >= size) {
            reportIndexOutOfBounds(index);
        }
        return content[index];
    }

    /** The first index of element (null matched by identity), or -1. */
    public final int indexOf(Object element) {
        for (int i = 0; i < size; i++) {
            Object item = content[i];
            if (element == null ? item == null : element.equals(item)) {
                return i;
            }
        }
        return -1;
    }

    public final boolean isEmpty() {
        return size == 0;
    }

    public final void reportIndexOutOfBounds(int index) {
        throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
    }
}
