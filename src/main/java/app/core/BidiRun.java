/*
 * Immutable value recording a start index, an end index and whether the run is right-to-left, with
 * equality, hashing and text built from all three fields.
 */
package app.core;

public final class BidiRun {
    public final int start;
    public final int end;
    public final boolean isRtl;

    public BidiRun(int start, int end, boolean isRtl) {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }

    /**
     * Identical references return true at once; otherwise the other object must be a BidiRun whose
     * start, end and direction all match.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof BidiRun) && this.start == ((BidiRun) obj).start && this.end == ((BidiRun) obj).end && this.isRtl == ((BidiRun) obj).isRtl;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isRtl) + StringFormatter.mixHash(this.end, Integer.hashCode(this.start) * 31, 31);
    }

    public final String toString() {
        return "BidiRun(start=" + this.start + ", end=" + this.end + ", isRtl=" + this.isRtl + ")";
    }
}
