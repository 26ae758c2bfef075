package app.core;

import java.util.List;

/** The intervals of a lazy layout's content in index order; size is the item count over all of them. */
public final class ItemIntervals {
    public final int size;
    private final List<cc0> intervals;

    public ItemIntervals(List<cc0> intervals) {
        this.intervals = intervals;
        cc0 last = intervals.isEmpty() ? null : intervals.get(intervals.size() - 1);
        this.size = last == null ? 0 : last.a_3 + last.b;
    }

    /** The interval that holds the global index, found by binary search over the start indexes. */
    public final cc0 e(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + this.size);
        }
        int low = 0;
        int high = this.intervals.size() - 1;
        while (low < high) {
            int mid = (low + high + 1) >>> 1;
            if (this.intervals.get(mid).a_3 <= index) {
                low = mid;
            } else {
                high = mid - 1;
            }
        }
        return this.intervals.get(low);
    }
}
