package app.core

import androidx.media3.common.C
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

/**
 * The listener PlayerController2.attach registers on the player: it mirrors playing, buffering,
 * duration and the last error code into the controller's flows.
 */
class PlayerListener2(private val controller: PlayerController2, private val player: ExoPlayer) : Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        controller.playing.value = isPlaying
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        controller.loading.value = playbackState == Player.STATE_BUFFERING
        if (player.duration != C.TIME_UNSET) {
            controller.duration.value = player.duration
        }
        controller.notifyChanged()
    }

    override fun onPlayerError(error: PlaybackException) {
        controller.errorCode.value = error.errorCode
    }
}
