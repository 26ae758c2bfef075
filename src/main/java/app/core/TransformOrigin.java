/*
 * Wraps a long that packs two float pivot fractions, as the static helpers unpack them: X in the
 * high 32 bits and Y in the low 32. Center holds 0.5 for both.
 */
package app.core;


public final class TransformOrigin {
    public final long packedValue;

    public static final int $stable;
    public static final long Center;

    static {
        $stable = 0;
        Center = androidx.compose.ui.graphics.TransformOriginKt.TransformOrigin(0.5f, 0.5f);
    }

    public TransformOrigin(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean equalsImpl(long value, long other) {
        return value == other;
    }

    public static final float getPivotFractionX(long value) {
        int i = (int)(value >> 32);
        return Float.intBitsToFloat(i);
    }

    public static final float getPivotFractionY(long value) {
        // The int literal mask widens to all ones, so it is the int cast that keeps the low 32
        // bits.
        int i = (int)(value & 0xFFFFFFFF);
        return Float.intBitsToFloat(i);
    }

    public static String toStringImpl(long value) {
        return "TransformOrigin(packedValue=" + value + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the raw packed bits, so pivots of 0.0f and -0.0f count as different.
        return (obj instanceof TransformOrigin) ? (this.packedValue == ((TransformOrigin) obj).packedValue) : false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return TransformOrigin.toStringImpl(this.packedValue);
    }
}
