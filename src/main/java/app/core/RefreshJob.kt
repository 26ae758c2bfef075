package app.core

import kotlinx.coroutines.CoroutineScope

internal class RefreshJob(
    private val player: PlayerSession,
    private val delayMillis: Long,
) {
    suspend operator fun invoke(receiver: CoroutineScope) {
        // Each call triggers exactly one refresh through the session's refresher.
        player.refresher.refresh()
    }
}
