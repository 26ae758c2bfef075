package app.core;

public final class ListenerNode extends NodeBase implements TraversalNode {
    public MultiLambda owner;

    @Override
    public final Object traverseKey() {
        return TraversalKey.INSTANCE;
    }
}
