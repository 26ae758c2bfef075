package app.core;

// Offset arithmetic on packed values (x and y as float bits, x in the high 32 bits).
public final class VectorMath {
    private VectorMath() {
    }

    /** Both coordinates times factor, like Offset.times. */
    public static long times(long packed, float factor) {
        float x = Float.intBitsToFloat((int) (packed >> 32)) * factor;
        float y = Float.intBitsToFloat((int) packed) * factor;
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
