/*
 * Answers reads straight from one object array: get checks the index against the array's length
 * before indexing, and the internal offsets always span 0 to that length, so the whole array is
 * the list's view.
 */
package app.core;

/**
 * The bundled copy of Guava's array-backed immutable list; the array is kept, not copied.
 */
public final class RegularImmutableList extends ImmutableList {
    /**
     * Wraps a zero-length array, so size() is 0.
     */
    public static final ImmutableList EMPTY = new RegularImmutableList(new Object[0]);

    public final transient Object[] array;

    public RegularImmutableList(Object[] array) {
        this.array = array;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkIndex(index, this.array.length);
        return this.array[index];
    }

    @Override
    public final int size() {
        return this.array.length;
    }

    @Override
    public final Object[] internalArray() {
        return this.array;
    }

    @Override
    public final int internalStartOffset() {
        return 0;
    }

    @Override
    public final int internalEndOffset() {
        return this.array.length;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }
}
