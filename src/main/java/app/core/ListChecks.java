/*
 * Index checks for list views; each throws IndexOutOfBoundsException naming the bad indexes and
 * the list's size.
 */
package app.core;

import java.util.List;

/**
 * Index checks of list views: a bad index throws IndexOutOfBoundsException.
 */
public final class ListChecks {
    private ListChecks() {
    }

    public static void checkElementIndex(int index, List list) {
        if (index < 0 || index >= list.size()) {
            throw new IndexOutOfBoundsException("Index " + index + " is out of bounds. The list has " + list.size() + " elements.");
        }
    }

    /**
     * A range is valid when 0 <= fromIndex <= toIndex <= size, so fromIndex = toIndex = 3 on a
     * 3-element list passes.
     */
    public static void checkRangeIndexes(List list, int fromIndex, int toIndex) {
        if (fromIndex < 0 || toIndex > list.size() || fromIndex > toIndex) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + list.size());
        }
    }
}
