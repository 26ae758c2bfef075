package app.core;

/**
 * Told about a node before it is unlinked from its IterableLinkedMap.
 */
public interface NodeRemovalListener {
    void onNodeRemoved(MapNode node);
}
