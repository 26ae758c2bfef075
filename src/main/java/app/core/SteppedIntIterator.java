/*
 * Iterates ints from start to end inclusive in steps of increment, yielding end as the last value;
 * e.g. 1, 7, 3 yields 1, 4 and 7.
 */
package app.core;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class SteppedIntIterator extends IntIterator {
    public final int increment;
    public final int end;
    public boolean hasMore;
    public int current;

    public SteppedIntIterator(int start, int end, int increment) {
        this.increment = increment;
        this.end = end;
        boolean z = true;
        // Empty when increment is positive and start > end, or not positive and start < end; an
        // empty iterator parks current at end.
        if (increment <= 0 ? start < end : start > end) {
            z = false;
        }
        this.hasMore = z;
        this.current = z ? start : end;
    }

    @Override // app.core.IntIteratorBase
    public final int nextInt() {
        int value = this.current;
        // Iteration stops only when current equals end exactly, so end must be reachable from
        // start in whole steps.
        if (value == this.end) {
            if (this.hasMore) {
                this.hasMore = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.current = this.increment + value;
        }
        return value;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.hasMore;
    }
}
