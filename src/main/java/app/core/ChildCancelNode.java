/*
 * Links a child task to a job's cancellation. A cancel request from this node is forwarded to the
 * job's childCancelled. When the node is invoked, it tells its parent task that the job was
 * cancelled.
 */
package app.core;

public final class ChildCancelNode extends CancellableNode implements ChildLink {
    public final ChildTask parent;

    public ChildCancelNode(ChildTask parent) {
        this.parent = parent;
    }

    @Override
    public final boolean cancel(Throwable cause) {
        return job().childCancelled(cause);
    }

    @Override
    public final boolean isActive() {
        // Reports active unconditionally, so this node never takes itself out of the active state.
        return true;
    }

    @Override
    public final void invoke(Throwable cause) {
        JobCore job = job();
        this.parent.parentCancelled(job);
    }

}
