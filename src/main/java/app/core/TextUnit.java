package app.core;

/**
 * A packed TextUnit's parts, as ui-unit packs it: the unit type in the high bits (0x100000000 for
 * sp, 0x200000000 for em, 0 unspecified), the float value's bits low.
 */
public final class TextUnit {
    private TextUnit() {
    }

    public static long getRawType(long packed) {
        return packed & 0xFF00000000L;
    }

    public static float getValue(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
