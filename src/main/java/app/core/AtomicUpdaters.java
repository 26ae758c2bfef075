/*
 * Implements the AnimationSpecs hooks for a waiter queue using AtomicReferenceFieldUpdater
 * objects. setNext and setThread make ordered lazy writes to a WaiterNode, which other threads may
 * not see at once. The three cas methods atomically swap a field of a QueueOwner: its state, its
 * result, or the field behind prevUpdater. Each cas retries while its swap fails but the field
 * still holds the expected value, and returns false once another writer has changed that field.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicUpdaters extends AnimationSpecs
{
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater prevUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater resultUpdater;
    public final AtomicReferenceFieldUpdater threadUpdater;

    /**
     * Argument order differs from field order: the first updater becomes threadUpdater, followed
     * by next, prev, state and result, so callers must pass them in that sequence.
     */
    public AtomicUpdaters(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater3, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater4, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater5) {
        this.threadUpdater = atomicReferenceFieldUpdater;
        this.nextUpdater = atomicReferenceFieldUpdater2;
        this.prevUpdater = atomicReferenceFieldUpdater3;
        this.stateUpdater = atomicReferenceFieldUpdater4;
        this.resultUpdater = atomicReferenceFieldUpdater5;
    }

    @Override // app.core.AnimationSpecs
    public final void setNext(WaiterNode waiterNode, WaiterNode waiterNode2) {
        this.nextUpdater.lazySet(waiterNode, waiterNode2);
    }

    @Override // app.core.AnimationSpecs
    public final void setThread(WaiterNode waiterNode, Thread thread) {
        this.threadUpdater.lazySet(waiterNode, thread);
    }

    @Override // app.core.AnimationSpecs
    public final boolean casState(QueueOwner queueOwner, QueueState queueState, QueueState queueState2) {
        // After a failed swap the field is read again: if it still holds the expected value the
        // swap is retried, otherwise another thread won and false is returned.
        while (!this.stateUpdater.compareAndSet(queueOwner, queueState, queueState2)) {
            if (this.stateUpdater.get(queueOwner) != queueState) {
                return false;
            }
        }
        return true;
    }

    @Override // app.core.AnimationSpecs
    public final boolean casResult(QueueOwner queueOwner, Object obj, Object obj2) {
        while (!this.resultUpdater.compareAndSet(queueOwner, obj, obj2)) {
            if (this.resultUpdater.get(queueOwner) != obj) {
                return false;
            }
        }
        return true;
    }

    @Override // app.core.AnimationSpecs
    public final boolean casNext(QueueOwner queueOwner, WaiterNode waiterNode, WaiterNode waiterNode2) {
        // Despite its name, this swaps the QueueOwner field behind prevUpdater, which is the third
        // constructor argument, not a WaiterNode's next field.
        while (!this.prevUpdater.compareAndSet(queueOwner, waiterNode, waiterNode2)) {
            if (this.prevUpdater.get(queueOwner) != waiterNode) {
                return false;
            }
        }
        return true;
    }
}
