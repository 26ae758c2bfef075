package app.core;

/**
 * A short read as unsigned, as ArrayIterator yields the elements of an unsigned short array.
 */
public final class UnsignedShort {
    public final short value;

    public UnsignedShort(short value) {
        this.value = value;
    }
}
