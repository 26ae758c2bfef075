/*
 * Compose modifier node that carries a LazyLayoutPrefetchState and can be found through node
 * traversal by a fixed key.
 */
package app.core;

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.TraversableNode;

public final class PrefetchStateNode extends Modifier.Node implements TraversableNode {
    public LazyLayoutPrefetchState prefetchState;

    @Override
    public final Object getTraverseKey() {
        // Every instance returns the same key, so any lookup that uses this exact string matches
        // nodes of this kind.
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
