package app.core;

/** A transform origin packed as two floats (x in the high 32 bits, y in the low). */
public final class PackedOrigin {
    /** The centre, (0.5, 0.5). */
    public static final long DEFAULT = (((long) Float.floatToRawIntBits(0.5f)) << 32)
            | (Float.floatToRawIntBits(0.5f) & 0xFFFFFFFFL);

    public final long packedValue;

    public PackedOrigin(long packedValue) {
        this.packedValue = packedValue;
    }
}
