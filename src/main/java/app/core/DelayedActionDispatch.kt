package app.core

import kotlinx.coroutines.delay

class DelayedActionDispatch(
    private val delayMillis: Long,
    private val action: ChannelItem,
    private val owner: PlayerViewModel,
    private val callback: ContentType2,
) {
    suspend fun run() {
        delay(delayMillis)
        val playlistId = action.id
        // An id of "all" selects nothing; every other id selects its genre after the delay.
        if (playlistId != "all") {
            owner.selectGroup(playlistId, callback, null)
        }
    }
}
