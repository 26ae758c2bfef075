package app.core;

/**
 * The key ListenerNode is found by when nodes are traversed.
 */
public final class TraversalKey implements TraverseKeyTag {
    public static final TraversalKey INSTANCE = new TraversalKey();

    private TraversalKey() {
    }
}
