package app.core;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.CoroutineContext;

/**
 * A node of a linked list of fixed-size segments (a buffered channel's cells, SegmentNode): its id,
 * its neighbours, and a count of cleaned slots. Once every slot is cleaned and no pointer holds it,
 * the segment leaves the list and its neighbours are linked to each other.
 */
public abstract class Segment {
    public final long id;
    private volatile Segment prev;
    private volatile Segment next;
    private final int pointers;
    private final AtomicInteger cleaned = new AtomicInteger();

    protected Segment(long id, Segment prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.pointers = pointers;
        if (prev != null) {
            prev.next = this;
        }
    }

    /** The number of slots. */
    public abstract int segmentSize();

    /** The waiter in slot index was cancelled. */
    public abstract void onCancellation(int index, CoroutineContext context);

    /** One more slot is cleaned. */
    public final void cleanup() {
        if (this.cleaned.incrementAndGet() == segmentSize() && this.pointers == 0) {
            synchronized (Segment.class) {
                Segment before = this.prev;
                Segment after = this.next;
                if (before != null) {
                    before.next = after;
                }
                if (after != null) {
                    after.prev = before;
                }
            }
        }
    }
}
