package app.core

import android.view.SurfaceView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Audiotrack
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.HighQuality
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material.icons.filled.Speed
import androidx.compose.material.icons.filled.Subtitles
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import com.dramerix.iptvverse.R

// File facade of the player's controls (VideoPlayerKt).

/** The value of a Boolean state, as the key handlers read the overlay flag. */
fun readBoolean(state: State<*>): Boolean = state.value as Boolean

/**
 * The player itself: the video surface, a tap on it shows or hides the controls, and while they
 * show (not locked, not in picture-in-picture) the controls act on the player through the
 * controller, which the player is attached to while this is composed.
 */
@Composable
fun PlayerControlsOverlay(
    player: ExoPlayer,
    isPreview: Boolean,
    isMiniPlayer: Boolean,
    modifier: Modifier?,
    controller: PlayerController2,
    playerUiState: PlayerUiState,
    playerViewModel: PlayerViewModel,
    authState: AuthUiState,
    onToggleControls: () -> Unit,
    onControlsVisibleChange: (Boolean) -> Unit,
    onQualityClick: () -> Unit,
    onSubtitleClick: () -> Unit,
    onAudioClick: () -> Unit,
    onSpeedClick: () -> Unit,
    onEpgGridClick: () -> Unit,
    onChannelListClick: () -> Unit,
    onNextClick: (() -> Unit)?,
    hasNext: Boolean,
    onPreviousClick: (() -> Unit)?,
    hasPrevious: Boolean,
    selectedAudioTrack: AudioTrackItem?,
    selectedSubtitleTrack: SubtitleTrackItem?,
    isInPip: Boolean,
) {
    val scope = rememberCoroutineScope()
    DisposableEffect(player, controller) {
        controller.attach(player, scope)
        onDispose { controller.detach() }
    }
    val controlsShown by controller.controlsShownState.collectAsState()
    val playing by controller.playingState.collectAsState()
    val locked by controller.lockedState.collectAsState()
    Box(modifier ?: Modifier.fillMaxSize()) {
        AndroidView(
            factory = { context -> SurfaceView(context).also { player.setVideoSurfaceView(it) } },
            modifier = Modifier
                .fillMaxSize()
                .clickable {
                    onToggleControls()
                    onControlsVisibleChange(!controlsShown)
                },
        )
        if (controlsShown && !locked && !isInPip && !isMiniPlayer) {
            Row(
                modifier = Modifier.align(Alignment.Center).background(Color.Black.copy(alpha = 0.6f)),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (onPreviousClick != null && hasPrevious) {
                    ControlButton(Icons.Default.SkipPrevious, null, onPreviousClick)
                }
                ControlButton(
                    if (playing) Icons.Default.Pause else Icons.Default.PlayArrow,
                    stringResource(R.string.player_play_pause),
                ) { controller.togglePlayPause() }
                if (onNextClick != null && hasNext) {
                    ControlButton(Icons.Default.SkipNext, null, onNextClick)
                }
            }
            if (!isPreview) {
                Row(modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp)) {
                    ControlButton(Icons.Default.HighQuality, stringResource(R.string.player_quality), onQualityClick)
                    ControlButton(Icons.Default.Subtitles, stringResource(R.string.player_subtitles), onSubtitleClick)
                    ControlButton(Icons.Default.Audiotrack, stringResource(R.string.player_audio_track), onAudioClick)
                    ControlButton(Icons.Default.Speed, stringResource(R.string.player_playback_speed), onSpeedClick)
                    ControlButton(Icons.Default.DateRange, stringResource(R.string.player_epg_title), onEpgGridClick)
                    ControlButton(Icons.AutoMirrored.Filled.List, null, onChannelListClick)
                }
            }
        }
    }
}

@Composable
private fun ControlButton(icon: ImageVector, description: String?, onClick: () -> Unit) {
    IconButton(onClick = onClick, modifier = Modifier.size(56.dp)) {
        Icon(icon, contentDescription = description, tint = Color.White)
    }
}
