package app.core;

import okio.Segment;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Segments are pooled in buckets chosen by thread id. Each bucket is a stack whose head's limit
 * holds the bucket's total pooled bytes.
 */
public abstract class SegmentPool {

    /**
     * The maximum number of bytes to pool.
     */
    private static final int MAX_SIZE = 64 * 1024; // 64 KiB.

    /**
     * Cached segments that are ready for immediate reuse.
     */
    public static final AtomicReference<Segment>[] pool;

    /**
     * Placeholder put into a bucket while a thread is working on it.
     */
    @NonNull
    public static final Segment EMPTY = new Segment(
            new byte[0], 0, 0,
            false, false);
    public static final int POOL_COUNT;

    static {
        // This rounds down to a power of two so the mask in recycle and take picks a bucket; 4
        // processors give highestOneBit(7) = 4.
        POOL_COUNT = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1);

        pool = new AtomicReference[POOL_COUNT];
        for (int i = 0; i < POOL_COUNT; ++i) {
            pool[i] = new AtomicReference();
        }
    }

    /**
     * Recycles a segment to be reused later. Do not reference {@code segment} after calling this
     * method.
     */
    public static final void recycle(@NonNull Segment segment) {
        // Only segments already unlinked from any chain may be recycled.
        if (!(segment.next == null && segment.prev == null)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (segment.shared) return; // This segment cannot be recycled.

        int segmentIndex = (int) (Thread.currentThread().getId() & POOL_COUNT - 1);
        AtomicReference<Segment> refHead = pool[segmentIndex];
        // Swapping in EMPTY locks the bucket, so every path below must put a real head or null
        // back, or the bucket stays locked.
        Segment oldHead = refHead.getAndSet(EMPTY);
        if (oldHead == EMPTY) return; // Another thread holds this bucket.

        // Each pooled segment adds 8192 to the running total, so a head limit of 16384 gives the
        // new head 24576.
        final int canStore = (oldHead != null ? oldHead.limit : 0);
        // Once the total reaches 65536, which is eight segments, further segments are dropped.
        if (canStore >= MAX_SIZE) {
            refHead.set(oldHead); // Give oldHead back to the pool.
            return; // Pool is full.
        }
        // Insert the segment at the front of the pool.
        segment.next = oldHead;
        segment.pos = 0;
        segment.limit = canStore + 8192;
        refHead.set(segment);
    }

    /**
     * Removes a segment from the pool. Returns a new segment if the pool has none to give.
     */
    @NonNull
    public static final Segment take() {
        int segmentIndex = (int) (Thread.currentThread().getId() & POOL_COUNT - 1);
        AtomicReference<Segment> refHead = pool[segmentIndex];
        Segment firstRef = refHead.getAndSet(EMPTY);
        if (firstRef == EMPTY) {
            // Another thread holds this bucket. Allocate a fresh segment.
            return new Segment();
        }
        // For an empty bucket, null is put back to unlock it.
        if (firstRef == null) {
            refHead.set(null);
            return new Segment();
        }
        Segment result = firstRef;
        refHead.set(firstRef.next);
        result.next = null;
        // The limit held the running pool total, not data, so it is reset before reuse.
        result.limit = 0;
        return result;
    }
}
