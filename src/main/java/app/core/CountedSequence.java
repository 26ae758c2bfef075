/*
 * Lazily views a source either as skipping its first count items (mode 0) or as keeping only its
 * first count items (any other mode). take and drop fold into one new wrapper or a RangeSource
 * over the original source rather than stacking views. They fall back to wrapping this view only
 * when the index arithmetic overflows. Iteration is delegated to CountedIterator.
 */
package app.core;

import java.util.Iterator;

public final class CountedSequence implements ItemSource, SliceableSource {
    public final int mode;
    public final ItemSource source;
    public final int count;

    public CountedSequence(ItemSource itemSource, int count, int mode) {
        this.mode = mode;
        this.source = itemSource;
        this.count = count;
        // Both branches reject a negative count in the same way.
        switch (mode) {
            case 1:
                if (count >= 0) {
                    return;
                }
                throw new IllegalArgumentException(("count must be non-negative, but was " + count + '.').toString());
            default:
                if (count >= 0) {
                    return;
                }
                throw new IllegalArgumentException(("count must be non-negative, but was " + count + '.').toString());
        }
    }

    @Override
    public final ItemSource take(int n) {
        int currentMode = this.mode;
        int currentCount = this.count;
        ItemSource itemSource = this.source;
        switch (currentMode) {
            case 0:
                // Skipping 3 and then taking 4 yields RangeSource(source, 3, 7).
                int end = n + currentCount;
                // a negative end means the sum overflowed
                return end < 0 ? new CountedSequence(this, n, 1) : new RangeSource(itemSource, currentCount, end);
            default:
                // Keeping 5 and then taking 10 returns this unchanged; taking 2 becomes a 2-item
                // take of the source directly.
                return n >= currentCount ? this : new CountedSequence(itemSource, n, 1);
        }
    }

    @Override
    public final ItemSource drop(int n) {
        int currentMode = this.mode;
        int currentCount = this.count;
        ItemSource itemSource = this.source;
        switch (currentMode) {
            case 0:
                // Skipping 3 and then dropping 2 becomes a single skip of 5 over the source.
                int total = n + currentCount;
                // a negative total means the sum overflowed
                return total < 0 ? new CountedSequence(this, n, 0) : new CountedSequence(itemSource, total, 0);
            default:
                // Dropping 5 or more from a 5-item take is empty; dropping 2 gives
                // RangeSource(source, 2, 5).
                return n >= currentCount ? EmptySource.INSTANCE : new RangeSource(itemSource, n, currentCount);
        }
    }

    @Override
    public final Iterator iterator() {
        // The byte-argument constructor serves every mode other than 0.
        switch (this.mode) {
            case 0:
                return new CountedIterator(this);
            default:
                return new CountedIterator(this, (byte) 0);
        }
    }
}
