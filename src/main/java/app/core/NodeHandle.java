package app.core;

public final class NodeHandle extends BaseNode implements NodeInterface {
    public NodeHandle(NodeState nodeState) {
        super(nodeState);
    }

    @Override // app.core.NodeInterface
    public final NodeState getNode() {
        return this.node;
    }

    /**
     * Cloning goes through copy() instead of Object.clone.
     */
    @Override
    public final Object clone() {
        return copy();
    }
}
