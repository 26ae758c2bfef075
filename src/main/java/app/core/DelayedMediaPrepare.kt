package app.core

import androidx.media3.common.MediaItem
import kotlinx.coroutines.delay

class DelayedMediaPrepare(
    private val owner: VideoPlayerViewModel,
    private val mediaItem: MediaItem
) {

    suspend fun run() {
        // Waits 1.5 s before recreating the player.
        delay(1500)
        owner.recreatePlayer()
        val player = owner.playerFlow.value
        // If playerFlow is still null, nothing is set.
        player?.setMediaItem(mediaItem)
        player?.prepare()
        player?.playWhenReady = true
    }
}
