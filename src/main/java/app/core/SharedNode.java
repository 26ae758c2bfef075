package app.core;

public final class SharedNode extends BaseNode implements NodeInterface {
   public SharedNode(NodeState nodeState) {
      super(nodeState);
   }

    @Override
    public final NodeState getNode() { return node; }

    /**
     * clone returns copy() rather than going through Object.clone.
     */
    @Override
    public final Object clone() { return copy(); }
}
