package app.core;

public final class CloneableDelegate extends BaseNode implements NodeInterface {
    @Override
    public final NodeState getNodeState() {
        return this.state;
    }

    public CloneableDelegate(NodeState nodeState) {
        super(nodeState);
    }

    /**
     * Returns the copy made by copyNode rather than Object's field-by-field clone.
     */
    @Override
    public final Object clone() {
        return copyNode();
    }
}
