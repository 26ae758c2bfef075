package app.core;

public final class DisposeHandlersOnCancel implements CancelHandler {
    public final JoinHandleNode[] handles;

    public DisposeHandlersOnCancel(JoinHandleNode[] handles) {
        this.handles = handles;
    }

    @Override
    public final void onCancellation(Throwable cause) {
        disposeAll();
    }

    /**
     * Disposes in array order; an unassigned handle throws and leaves the later handles
     * undisposed.
     */
    public final void disposeAll() {
        for (JoinHandleNode joinHandleNode : this.handles) {
            DisposeHandle handle = joinHandleNode.handle;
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
