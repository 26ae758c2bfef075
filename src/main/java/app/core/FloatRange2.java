/*
 * Float interval start..endInclusive that counts as empty when start > end or either bound is NaN,
 * since both make start <= end false. equals and hashCode treat every empty range as one value.
 */
package app.core;

public final class FloatRange2 {
    public final float endInclusive;
    public final float start;

    public FloatRange2(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    /**
     * Unboxes both arguments, so a null throws.
     */
    public static boolean isLessThanOrEqual(Float first, Float second) {
        return first.floatValue() <= second.floatValue();
    }

    public final boolean equals(Object obj) {
        if (obj instanceof FloatRange2) {
            float start = this.start;
            float end = this.endInclusive;
            // two empty ranges are equal
            if (!(start <= end)) {
                FloatRange2 other = (FloatRange2) obj;
                if (!(other.start <= other.endInclusive)) {
                    return true;
                }
            }
            // Otherwise the bounds must match exactly, so an empty range never equals a non-empty
            // one.
            FloatRange2 other = (FloatRange2) obj;
            return start == other.start && end == other.endInclusive;
        }
        return false;
    }

    public final int hashCode() {
        float start = this.start;
        float end = this.endInclusive;
        if (start <= end) {
            return (Float.hashCode(start) * 31) + Float.hashCode(end);
        }
        // Every empty range hashes to -1, which keeps hashCode in line with equals.
        return -1;
    }

    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
