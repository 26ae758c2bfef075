package app.core;

/**
 * Helpers for sizes packed in a long: width in the high 32 bits, height in the low 32 bits.
 */
public final class PackedSizes {
    private PackedSizes() {
    }

    public static boolean equal(long size, long other) {
        return size == other;
    }
}
