package app.core

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * A node that reads composition locals and holds the callback DelayedAction2 runs when its delay
 * ends.
 */
abstract class PlayerHost : Modifier.Node(), CompositionLocalConsumerModifierNode {
    var onComplete: (() -> Unit)? = null

    // The playback position ticks (in nanoseconds) ProgressTickCollector reads while ticking is on.
    var tickChannel: ReceiveChannel<Long>? = null
    var isTicking = false
}
