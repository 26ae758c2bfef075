package app.core;

public final class CloneableWrapper extends BaseNode implements NodeInterface {
    public CloneableWrapper(NodeState nodeState) {
        super(nodeState);
    }

    @Override
    public final NodeState getValue() {
        return this.instance;
    }

    /**
     * Delegates to copy() instead of Object.clone(), so Cloneable is not needed.
     */
    @Override
    public final Object clone() {
        return copy();
    }
}
