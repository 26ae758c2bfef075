@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class RefreshJob(
    private val player: PlayerSession,
    private val delayMillis: Long,
) : suspend (CoroutineScope) -> Unit {
    // PlayerSession's form: the trailing completion is the launch's, unused here.
    constructor(player: PlayerSession, delayMillis: Long, completion: Continuation<*>?) : this(player, delayMillis)

    // The session's drag-start callback, run in the node's scope at the packed start position.
    private val PlayerSession.refresher get() = this@RefreshJob

    @Suppress("UNCHECKED_CAST")
    private suspend fun refresh() =
        (player.startAnchor as suspend (CoroutineScope, Offset) -> Unit)(player.coroutineScope, Offset(delayMillis))

    override suspend operator fun invoke(receiver: CoroutineScope) {
        // Each call triggers exactly one refresh through the session's refresher.
        player.refresher.refresh()
    }
}
