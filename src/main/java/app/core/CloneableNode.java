package app.core;

public final class CloneableNode extends BaseNode implements NodeInterface {
    public CloneableNode(NodeState nodeState) {
        super(nodeState);
    }

    @Override
    public final Object clone() {
        return duplicate();
    }

    @Override
    public final NodeState getNode() {
        return this.node;
    }
}
