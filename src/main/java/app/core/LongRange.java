/*
 * A closed range of longs, first..last, that is empty when first > last. All empty ranges are
 * equal to each other and hash to -1, whatever their bounds, and EMPTY is 1..0.
 */
package app.core;

public final class LongRange extends LongRangeBase {
    public static final LongRange EMPTY = new LongRange(1L, 0L);

    @Override
    public final boolean equals(Object object) {
        if (object instanceof LongRange) {
            // When both ranges are empty, the result is true without comparing bounds, so 5..3
            // equals 1..0.
            if (!isEmpty() || !((LongRange) object).isEmpty()) {
                LongRangeBase o = (LongRangeBase) object;
                long j = o.first;
                long j2 = this.first;
                if (j2 != j) {
                    return false;
                }
                if (this.last != o.last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        long j = this.first;
        long j2 = this.last;
        // Folds each long to int-sized bits and combines them with 31. Example: 0..1 gives 31*0 +
        // 1 = 1.
        return (int) ((31 * (j ^ (j >>> 32))) + (j2 ^ (j2 >>> 32)));
    }

    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }

    public LongRange(long j, long j2) {
        super(j, j2);
    }
}
