package app.core

import android.content.Context
import androidx.media3.common.Player
import com.dramerix.iptvverse.R

// File facade of the player view (VideoPlayerViewKt) as the player's Java listeners call it.

/** The padding of the player's dialogs, in dp. */
@JvmField val defaultScale: Float = 16f

/** The name of a player state, for the log. */
fun logPlayerState(context: Context, playbackState: Int): String = when (playbackState) {
    Player.STATE_IDLE -> context.getString(R.string.player_state_idle)
    Player.STATE_BUFFERING -> context.getString(R.string.player_state_buffering)
    Player.STATE_READY -> context.getString(R.string.player_state_ready)
    Player.STATE_ENDED -> context.getString(R.string.player_state_ended)
    else -> context.getString(R.string.player_resize_unknown)
}

/**
 * Hands the player view's current fullscreen flag and callbacks to the controller, and shows or
 * hides the controls as the view model last set them.
 */
fun PlayerController2.configure(
    isFullscreen: Boolean,
    controlsVisible: Boolean,
    onFullscreenChange: (Boolean) -> Unit,
    onBack: () -> Unit,
    onControlsVisibilityChange: (Boolean) -> Unit,
) {
    fullscreen = isFullscreen
    this.onFullscreenChange = onFullscreenChange
    this.onBack = onBack
    this.onControlsVisibilityChange = onControlsVisibilityChange
    if (controlsVisible) showControls() else hideControls()
}
