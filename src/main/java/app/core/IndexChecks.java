package app.core;

import com.google.common.base.Preconditions;

/** Index checks of the bundled Guava copies, handed on to Guava's Preconditions. */
public final class IndexChecks {
    private IndexChecks() {
    }

    /** Throws IndexOutOfBoundsException unless 0 <= start <= end <= size. */
    public static void checkRange(int start, int end, int size) {
        Preconditions.checkPositionIndexes(start, end, size);
    }

    /** Throws IndexOutOfBoundsException unless 0 <= index < size. */
    public static int checkIndex(int index, int size) {
        return Preconditions.checkElementIndex(index, size);
    }
}
