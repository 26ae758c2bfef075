package app.core;

/**
 * A byte read as unsigned, as ArrayIterator yields the elements of an unsigned byte array.
 */
public final class UnsignedByte {
    public final byte value;

    public UnsignedByte(byte value) {
        this.value = value;
    }
}
