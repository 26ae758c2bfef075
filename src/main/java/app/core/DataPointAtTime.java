/*
 * Holds one mutable float reading together with its time; equality and hashing use both values.
 */
package app.core;

public final class DataPointAtTime {
    public float dataPoint;
    public long time;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataPointAtTime)) {
            return false;
        }
        DataPointAtTime dataPointAtTime = (DataPointAtTime) obj;
        if (this.time != dataPointAtTime.time) {
            return false;
        }
        // Float.compare makes NaN equal to NaN and keeps 0.0f and -0.0f apart, which matches
        // Float.hashCode.
        return Float.compare(this.dataPoint, dataPointAtTime.dataPoint) == 0;
    }

    @Override
    public final int hashCode() {
        // Both fields are mutable and hashed, so changing one after adding the object to a hash
        // set loses it there.
        return Float.hashCode(this.dataPoint) + (Long.hashCode(this.time) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DataPointAtTime(time=");
        sb.append(this.time);
        sb.append(", dataPoint=");
        return StringConcat.appendFloatAndClose(sb, this.dataPoint, ')');
    }
}
