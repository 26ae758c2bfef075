package app.core

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode

/**
 * A node that reads composition locals and holds the callback DelayedAction2 runs when its delay
 * ends.
 */
abstract class PlayerHost : Modifier.Node(), CompositionLocalConsumerModifierNode {
    var onComplete: (() -> Unit)? = null
}
