package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Holds the current queue segment. When a segment is frozen, callers move the reference to the
 * next segment and retry.
 */
public class LockFreeQueueHolder {
    public static final AtomicReferenceFieldUpdater CUR_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueueHolder.class, Object.class, "_cur$volatile");
    private volatile Object _cur$volatile = new LockFreeQueue(8, false);

    public final boolean addTask(Runnable runnable) {
        while (true) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = CUR_UPDATER;
            LockFreeQueue lockFreeQueue = (LockFreeQueue) atomicReferenceFieldUpdater.get(this);
            // 0 means the task was added and 1 means the segment is frozen, so move on and retry.
            // 2 means the queue is closed and false is returned. Any other value retries.
            int add = lockFreeQueue.add(runnable);
            if (add != 0) {
                if (add == 1) {
                    LockFreeQueue next = lockFreeQueue.next();
                    // Spins until this thread or another has moved the reference off the old
                    // segment.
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
            LockFreeQueue lockFreeQueue = (LockFreeQueue) atomicReferenceFieldUpdater.get(this);
            // Repeats until the current segment reports closed.
            if (lockFreeQueue.isClosed()) {
                return;
            }
            LockFreeQueue next = lockFreeQueue.next();
            while (!atomicReferenceFieldUpdater.compareAndSet(this, lockFreeQueue, next) && atomicReferenceFieldUpdater.get(this) == lockFreeQueue) {
            }
        }
    }

    public final int size() {
        LockFreeQueue lockFreeQueue = (LockFreeQueue) CUR_UPDATER.get(this);
        // Example: head 3 and tail 7 give 4. The 0x3fffffff mask keeps the difference within 30
        // bits.
        long state = LockFreeQueue.STATE_UPDATER.get(lockFreeQueue);
        // Head index sits in the low 30 bits of the state, tail index in the next 30 bits.
        return (int) ((state & 0xfffffffc0000000L) >> 30) - (int) (0x3fffffffL & state) & 0x3fffffff;
    }

    public final Object removeFirst() {
        while (true) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = CUR_UPDATER;
            LockFreeQueue lockFreeQueue = (LockFreeQueue) atomicReferenceFieldUpdater.get(this);
            // Any result other than REMOVE_FROZEN is returned, including null. A frozen segment is
            // replaced by the next one and the call retries.
            Object removeFirstOrNull = lockFreeQueue.removeFirstOrNull();
            if (removeFirstOrNull != LockFreeQueue.REMOVE_FROZEN) {
                return removeFirstOrNull;
            }
            LockFreeQueue next = lockFreeQueue.next();
            while (!atomicReferenceFieldUpdater.compareAndSet(this, lockFreeQueue, next) && atomicReferenceFieldUpdater.get(this) == lockFreeQueue) {
            }
        }
    }
}
