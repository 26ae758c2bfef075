/*
 * Immutable pair of int bounds with value equality. The constructor checks that start is
 * non-negative and that end is no smaller than start.
 */
package app.core;

public final class IntInterval {
    public final int end;
    public final int start;

    public IntInterval(int start, int end) {
        this.start = start;
        this.end = end;
        // An empty interval such as start 5, end 5 passes both checks, while start 5, end 4 fails
        // the second.
        if (!(start >= 0)) {
            Checks.failPrecondition("negative start index");
        }
        if (!(end >= start)) {
            Checks.failPrecondition("end index greater than start");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntInterval)) {
            return false;
        }
        IntInterval intInterval = (IntInterval) obj;
        return this.start == intInterval.start && this.end == intInterval.end;
    }

    @Override
    public final int hashCode() {
        // Computes start times 31 plus end, so (1, 2) hashes to 33 and (2, 1) hashes to 63.
        return Integer.hashCode(this.end) + (Integer.hashCode(this.start) * 31);
    }

    @Override
    public final String toString() {
        return StringFormatter.appendIntAndChar(new StringBuilder("Interval(start=").append(this.start).append(", end="), this.end, ')');
    }
}
