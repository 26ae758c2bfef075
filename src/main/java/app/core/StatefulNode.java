package app.core;

public final class StatefulNode extends BaseNode implements NodeInterface {
    @Override
    public final NodeState getState() {
        return this.state;
    }

    @Override
    public final Object clone() {
        return duplicate();
    }

    public StatefulNode(NodeState nodeState) {
        super(nodeState);
    }
}
