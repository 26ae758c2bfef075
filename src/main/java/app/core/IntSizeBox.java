package app.core;

/** A boxed IntSize/IntOffset: width (x) in the high 32 bits and height (y) in the low 32. */
public final class IntSizeBox {
    public final long packed;

    public IntSizeBox(long packed) {
        this.packed = packed;
    }

    /** Both halves are compared at once through the packed long. */
    public static boolean matches(long value, long other) {
        return value == other;
    }
}
