/*
 * A lazy window over another ItemSource. drop and take only narrow the window and copy no items.
 * Iteration walks the underlying source, discards items before start and stops at end.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The items of source from position start up to, not including, position end (counted from 0).
 */
public final class RangeSource implements ItemSource, SliceableSource {
    public final ItemSource source;
    public final int start;
    public final int end;

    public RangeSource(ItemSource source, int start, int end) {
        this.source = source;
        this.start = start;
        this.end = end;
    }

    @Override
    public final ItemSource drop(int n) {
        // Example: with start 2 and end 5, drop(1) gives a window from 3 to 5. drop(3) or more
        // leaves nothing, so the shared empty source is returned.
        return n >= end - start ? EmptySource.INSTANCE : new RangeSource(source, start + n, end);
    }

    @Override
    public final ItemSource take(int n) {
        // If n is at least the window size, this window is returned as is. Otherwise end becomes
        // start + n: with start 2, take(2) ends at 4.
        return n >= end - start ? this : new RangeSource(source, start, start + n);
    }

    @Override
    public final Iterator iterator() {
        Iterator iterator = source.iterator();
        return new Iterator() {
            // Counts every item taken from the source, skipped ones included, so it compares
            // directly against start and end.
            int position;

            // Skips up to start before the first read; a short source just ends early.
            private void skipToStart() {
                while (position < start && iterator.hasNext()) {
                    iterator.next();
                    position++;
                }
            }

            @Override
            public boolean hasNext() {
                skipToStart();
                return position < end && iterator.hasNext();
            }

            @Override
            public Object next() {
                skipToStart();
                if (position >= end) {
                    throw new NoSuchElementException();
                }
                // Advanced before the read, so it always equals the number of source items
                // consumed.
                position++;
                return iterator.next();
            }
        };
    }
}
