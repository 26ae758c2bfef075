/*
 * Completion handler attached to each deferred that an await-all waits on. Together the handlers
 * resume one continuation, either with the first failure or, once every deferred has finished,
 * with all their results in order. The parent's shared counter tracks how many are still running,
 * and a disposer, once set, removes the remaining handlers after a failure.
 */
package app.core;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.JobNode;

public final class JoinHandleNode extends JobNode {
    public static final AtomicReferenceFieldUpdater DISPOSER_UPDATER = AtomicReferenceFieldUpdater.newUpdater(JoinHandleNode.class, Object.class, "_disposer$volatile");
    private volatile Object _disposer$volatile;
    public DisposableHandle handle;
    public final CancellableContinuation continuation;
    public final JoinAll parent;

    public JoinHandleNode(JoinAll joinAll, CancellableContinuation cancellableContinuation) {
        super();
        this.parent = joinAll;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void invoke(Throwable cause) {
        CancellableContinuation cancellableContinuation = this.continuation;
        if (cause != null) {
            // Only the first resume wins: a later failure, or one after success, gets null back
            // and does nothing.
            Object tryResume = cancellableContinuation.tryResume(new CompletedExceptionally(cause, false), null);
            if (tryResume != null) {
                cancellableContinuation.completeResume(tryResume);
                DisposeHandlersOnCancel disposeHandlersOnCancel = (DisposeHandlersOnCancel) DISPOSER_UPDATER.get(this);
                if (disposeHandlersOnCancel != null) {
                    disposeHandlersOnCancel.disposeAll();
                    return;
                }
                return;
            }
            return;
        }
        // The handler that brings the counter to zero collects the results; e.g. with three
        // deferreds, only the third completion resumes the continuation.
        if (JoinAll.REMAINING_UPDATER.decrementAndGet(this.parent) == 0) {
            Deferred[] deferredListArr = this.parent.deferreds;
            ArrayList arrayList = new ArrayList(deferredListArr.length);
            for (Deferred deferredList : deferredListArr) {
                arrayList.add(deferredList.getCompleted());
            }
            cancellableContinuation.resumeWith(arrayList);
        }
    }

    /**
     * False, so this runs when a deferred completes, not when it starts cancelling.
     */
    @Override
    public final boolean getOnCancelling() {
        return false;
    }
}
