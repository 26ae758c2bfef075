/*
 * Traversable Modifier node whose traverse key is the shared TraversalKey singleton, so every
 * ListenerNode answers to one key; owner is a mutable reference.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.TraversableNode;

public final class ListenerNode extends Modifier.Node implements TraversableNode, TraversalNode {
    public MultiLambda owner;

    @Override
    public final Object getTraverseKey() {
        return TraversalKey.INSTANCE;
    }
}
