package app.core;

/**
 * A long read as unsigned, as ArrayIterator yields the elements of an unsigned long array.
 */
public final class UnsignedLong {
    public final long value;

    public UnsignedLong(long value) {
        this.value = value;
    }
}
