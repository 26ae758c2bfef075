package app.core

import android.util.Log
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

/**
 * Added to every player VideoPlayerViewModel creates; logs the player's errors under the model's
 * tag. Retries are PlayerListener's.
 */
class PlayerErrorListener(private val viewModel: VideoPlayerViewModel, private val player: ExoPlayer) : Player.Listener {
    override fun onPlayerError(error: PlaybackException) {
        Log.w(viewModel.logTag, "Player error ${error.errorCodeName} at ${player.currentPosition} ms", error)
    }
}
