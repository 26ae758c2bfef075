package app.core

import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalViewConfiguration
import kotlinx.coroutines.delay

class DelayedAction2(private val host: PlayerHost) {

    suspend fun run() {
        // The wait is the long-press timeout of the view configuration the node reads.
        val config = host.currentValueOf(LocalViewConfiguration)

        delay(config.longPressTimeoutMillis)

        // Nothing runs when no completion callback is set.
        host.onComplete?.invoke()
    }
}
