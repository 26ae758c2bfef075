/*
 * A boxed density-independent length that compares, hashes and prints its single float.
 */
package app.core;

public final class DpValue implements Comparable {
    public final float value;

    public DpValue(float f) {
        this.value = f;
    }

    @Override
    public final int compareTo(Object obj) {
        float f = ((DpValue) obj).value;
        // Float.compare sorts NaN above every number and -0.0 below 0.0.
        return Float.compare(value, f);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DpValue) {
            float f = ((DpValue) obj).value;
            // Using Float.compare makes NaN equal NaN and keeps 0.0 and -0.0 apart, which agrees
            // with Float.hashCode.
            if (Float.compare(value, f) != 0) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public final String toString() {
        return toDpString(value);
    }

    public static final boolean areEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static String toDpString(float value) {
        // NaN means unspecified; any other value prints with a suffix, for example 4.0 gives
        // "4.0.dp".
        if (Float.isNaN(value)) {
            return "Dp.Unspecified";
        }
        return value + ".dp";
    }
}
