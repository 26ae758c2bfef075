package app.core;

/** A text range packed in a long: start in the high 32 bits, end in the low 32 (compose-ui's TextRange). */
public final class TextRange {
    /** The offset packed ranges count from. */
    public static final int baseOffset = 0;
    /** The index an unset range end takes (ActionFunction3 kind 1 reads it). */
    public static final int defaultIndex = 0;

    private TextRange() {
    }

    static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    public static int getMin(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }

    public static int getMax(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }

    public static boolean isCollapsed(long range) {
        return (int) (range >> 32) == (int) range;
    }

    public static int getLength(long range) {
        return getMax(range) - getMin(range);
    }
}
