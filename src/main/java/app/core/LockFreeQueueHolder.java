/*
 * Task queue for concurrent use, built from a chain of kotlinx.coroutines LockFreeTaskQueueCore
 * segments, with the current segment in one atomically updated field. Each operation works on the
 * current segment; when that segment reports it is frozen, the field moves on to the segment's
 * successor and the operation retries, so callers never see segment changes.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlinx.coroutines.internal.LockFreeTaskQueueCore;

public class LockFreeQueueHolder {
    public static final AtomicReferenceFieldUpdater CUR_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueueHolder.class, Object.class, "_cur$volatile");
    /**
     * The first segment has capacity 8 and allows more than one consumer.
     */
    private volatile Object _cur$volatile = new LockFreeTaskQueueCore(8, false);

    public final boolean addTask(Runnable runnable) {
        while (true) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = CUR_UPDATER;
            LockFreeTaskQueueCore lockFreeQueue = (LockFreeTaskQueueCore) atomicReferenceFieldUpdater.get(this);
            int add = lockFreeQueue.addLast(runnable);
            // An addLast result of 0 means stored, 2 means the queue is closed, and 1 means this
            // segment is frozen, which leads to advancing and retrying.
            if (add != 0) {
                if (add == 1) {
                    LockFreeTaskQueueCore next = lockFreeQueue.next();
                    // Advances only if the field still holds the old segment; the loop also ends
                    // once another thread has advanced it, so the field never moves twice for one
                    // frozen segment.
                    while (!atomicReferenceFieldUpdater.compareAndSet(this, lockFreeQueue, next) && atomicReferenceFieldUpdater.get(this) == lockFreeQueue) {
                    }
                } else if (add == 2) {
                    return false;
                }
            } else {
                return true;
            }
        }
    }

    public final void close() {
        while (true) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = CUR_UPDATER;
            LockFreeTaskQueueCore lockFreeQueue = (LockFreeTaskQueueCore) atomicReferenceFieldUpdater.get(this);
            // Repeats until the current segment has been closed.
            if (lockFreeQueue.close()) {
                return;
            }
            LockFreeTaskQueueCore next = lockFreeQueue.next();
            while (!atomicReferenceFieldUpdater.compareAndSet(this, lockFreeQueue, next) && atomicReferenceFieldUpdater.get(this) == lockFreeQueue) {
            }
        }
    }

    public final int size() {
        LockFreeTaskQueueCore lockFreeQueue = (LockFreeTaskQueueCore) CUR_UPDATER.get(this);
        // The segment's size: its tail index less its head index, both packed in its state.
        return lockFreeQueue.getSize();
    }

    public final Object removeFirst() {
        while (true) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = CUR_UPDATER;
            LockFreeTaskQueueCore lockFreeQueue = (LockFreeTaskQueueCore) atomicReferenceFieldUpdater.get(this);
            Object removeFirstOrNull = lockFreeQueue.removeFirstOrNull();
            // REMOVE_FROZEN is the only result that causes a retry; any other value, including
            // null from an empty segment, is returned.
            if (removeFirstOrNull != LockFreeTaskQueueCore.REMOVE_FROZEN) {
                return removeFirstOrNull;
            }
            LockFreeTaskQueueCore next = lockFreeQueue.next();
            while (!atomicReferenceFieldUpdater.compareAndSet(this, lockFreeQueue, next) && atomicReferenceFieldUpdater.get(this) == lockFreeQueue) {
            }
        }
    }
}
