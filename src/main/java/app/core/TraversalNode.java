package app.core;

import androidx.compose.ui.node.TraversableNode;

/** A node reached by a key traversal (compose-ui's TraversableNode); ListenerNode is one. */
public interface TraversalNode extends TraversableNode {
}
