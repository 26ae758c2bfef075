package app.core;

public final class NodeImpl extends BaseNode implements NodeInterface {
    public NodeImpl(NodeState nodeState) {
        super(nodeState);
    }

    @Override
    public final NodeState getState() {
        return state;
    }

    /**
     * Delegates to copyNode and never calls Object.clone.
     */
    @Override
    public final Object clone() {
        return copyNode();
    }
}
