package app.core;

/**
 * The two float halves of a packed Offset, Size or DpSize long: x (or width) in the high 32 bits,
 * y (or height) in the low 32 bits.
 */
public final class PackedOffsets {
    private PackedOffsets() {
    }

    public static float unpackX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float unpackY(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
