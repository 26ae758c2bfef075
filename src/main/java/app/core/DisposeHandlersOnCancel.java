/*
 * Cancellation handler that, whatever cause it is invoked with, disposes the DisposableHandle of
 * each JoinHandleNode in the given array, in array order.
 */
package app.core;

import kotlinx.coroutines.CancelHandler;
import kotlinx.coroutines.DisposableHandle;

public final class DisposeHandlersOnCancel implements CancelHandler {
    public final JoinHandleNode[] handles;

    public DisposeHandlersOnCancel(JoinHandleNode[] handles) {
        this.handles = handles;
    }

    @Override
    public final void invoke(Throwable cause) {
        disposeAll();
    }

    public final void disposeAll() {
        for (JoinHandleNode joinHandleNode : this.handles) {
            DisposableHandle handle = joinHandleNode.handle;
            // Each node must have its handle assigned before cancellation runs. An unset handle
            // ends in a throw, which stops the loop, so later handles are not disposed.
            if (handle == null) {
                RuntimeChecks.throwUninitialized("handle");
                throw null;
            }
            handle.dispose();
        }
    }

    @Override
    public final String toString() {
        return "DisposeHandlersOnCancel[" + this.handles + ']';
    }
}
