/*
 * Wraps a double array so that equality and hashing depend on its contents.
 */
package app.core;

import java.util.Arrays;

public final class DoubleArrayHolder {
    public final double[] values;

    public DoubleArrayHolder(double[] values) {
        this.values = (double[]) values.clone();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && DoubleArrayHolder.class == obj.getClass()) {
            // Arrays.equals compares elements the way Double.equals does, so NaN matches NaN while
            // 0.0 and -0.0 differ.
            return Arrays.equals(this.values, ((DoubleArrayHolder) obj).values);
        }
        return false;
    }

    public final int hashCode() {
        return Arrays.hashCode(this.values);
    }
}
