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
        // An id of "all" opens nothing; every other id opens its playlist after the delay.
        if (playlistId != "all") {
            owner.openPlaylist(playlistId, callback, null)
        }
    }
}
