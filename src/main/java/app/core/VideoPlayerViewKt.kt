/*
 * Builds the Compose video player screen and its pop-up dialogs. VideoPlayerView creates the
 * player through VideoPlayerViewModel when it enters composition and releases it when it leaves. A
 * Player.Listener copies playback state, track lists and errors into local Compose state, and that
 * state decides which layer is drawn: the casting panel, the controls overlay, the loading
 * spinner, the error overlay or one of four selection dialogs. Each dialog moves focus to one of
 * its buttons when it opens and applies a choice through the view model, the track selector or a
 * callback before it closes.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cast
import androidx.compose.material.icons.filled.Error
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.dramerix.iptvverse.R
import kotlinx.coroutines.launch

/**
 * Shared padding, used around the casting panel in VideoPlayerView.
 */
val DialogPadding = 16.dp

/**
 * Lists the audio tracks as buttons, and the first button takes focus when the dialog opens. A tap
 * passes the track to viewModel.selectAudioTrack and then closes the dialog through onDismiss. The
 * Close button and an outside tap only close it.
 */
@Composable
fun AudioTrackSelectionDialog(
    tracks: List<AudioTrackItem>,
    viewModel: VideoPlayerViewModel,
    onDismiss: () -> Unit
) {
    val context = LocalContext.current
    val focusRequester = remember { FocusRequester() }
    LaunchedEffect(Unit) {
        // With an empty track list no button holds the requester, so requestFocus fails;
        // runCatching keeps that failure inside the effect.
        runCatching { focusRequester.requestFocus() }
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text(context.getString(R.string.player_close))
            }
        },
        title = { Text(context.getString(R.string.player_audio_track)) },
        text = {
            Column {
                // Only the button at index 0 gets the focus requester, so only one node is
                // attached to it.
                tracks.forEachIndexed { index, track ->
                    TextButton(
                        onClick = {
                            viewModel.selectAudioTrack(track)
                            onDismiss()
                        },
                        modifier = if (index == 0) Modifier.focusRequester(focusRequester) else Modifier
                    ) {
                        Text(track.label)
                    }
                }
            }
        }
    )
}

/**
 * Centers an error's title, message and optional retry button, all in white text. The title and
 * message are read from error, and the Retry button calls onDismiss, which VideoPlayerView uses to
 * start a retry.
 */
@Composable
fun ErrorOverlay(
    error: PlaybackError,
    title: String,
    message: String,
    onDismiss: () -> Unit
) {
    val context = LocalContext.current
    // End of playback is recognised only by an exact match between the title and the localized
    // resource string. A PlaybackError built with that title in the current locale therefore gets
    // the plain style: no dark frame and no error icon.
    val isPlaybackEnded = error.title == context.getString(R.string.player_playback_ended)
    // The framed background is only drawn for real errors, not for the end of playback
    val frame = if (!isPlaybackEnded) {
        Modifier
            .clip(RoundedCornerShape(16.dp))
            .background(Color.Black.copy(alpha = 0.7f))
    } else {
        Modifier
    }
    // Modifier order matters here. The frame is drawn outside the 24dp padding, and widthIn limits
    // only the content inside it. Content up to 400dp wide therefore gives a framed box up to
    // 448dp wide.
    Column(
        modifier = Modifier
            .wrapContentSize()
            .then(frame)
            .padding(24.dp)
            .widthIn(max = 400.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (!isPlaybackEnded) {
            Icon(
                imageVector = Icons.Default.Error,
                contentDescription = context.getString(R.string.player_error),
                modifier = Modifier.size(48.dp),
                tint = MaterialTheme.colorScheme.error
            )
            Spacer(Modifier.height(16.dp))
        }
        Text(
            text = error.title,
            color = Color.White,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = error.message,
            color = Color.White.copy(alpha = 0.8f),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
        // The retry button appears only when showRetry is set. Errors without it can only be
        // cleared by the caller.
        if (error.showRetry) {
            Spacer(Modifier.height(24.dp))
            Button(onClick = onDismiss) {
                Text(context.getString(R.string.player_retry))
            }
        }
    }
}

/**
 * Offers eight fixed speeds. Focus goes to the button whose value exactly equals the current
 * speed. A tap only reports the value through onSpeedSelected, so closing the dialog after a
 * choice is left to the caller.
 */
@Composable
fun PlaybackSpeedSelectionDialog(
    speed: Float,
    onSpeedSelected: (Float) -> Unit,
    onDismiss: () -> Unit
) {
    val context = LocalContext.current
    // If speed is not one of these exact floats, for example 1.1f, no button gets the requester
    // and the focus request fails inside runCatching.
    val values = listOf(0.25f, 0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 1.75f, 2.0f)
    val focusRequester = remember { FocusRequester() }
    LaunchedEffect(Unit) {
        runCatching { focusRequester.requestFocus() }
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text(context.getString(R.string.player_close))
            }
        },
        title = { Text(context.getString(R.string.player_playback_speed)) },
        text = {
            Column {
                values.forEach { speedValue ->
                    TextButton(
                        onClick = { onSpeedSelected(speedValue) },
                        modifier = if (speedValue == speed) Modifier.focusRequester(focusRequester) else Modifier
                    ) {
                        // Float formatting gives labels such as "0.25x" and "1.0x".
                        Text("${speedValue}x")
                    }
                }
            }
        }
    )
}

/**
 * Lists video qualities, and the first button takes focus when the dialog opens. A tap caps the
 * video size in the track selector's parameters and closes the dialog. With a null selector the
 * tap only closes it.
 */
@Composable
fun QualitySelectionDialog(
    tracks: List<VideoQualityItem>,
    selector: DefaultTrackSelector?,
    onDismiss: () -> Unit
) {
    val context = LocalContext.current
    val focusRequester = remember { FocusRequester() }
    LaunchedEffect(Unit) {
        runCatching { focusRequester.requestFocus() }
    }
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text(context.getString(R.string.player_close))
            }
        },
        title = { Text(context.getString(R.string.player_quality)) },
        text = {
            Column {
                // buildUponParameters starts from the current parameters, so other selector
                // constraints are kept. The width limit is Int.MAX_VALUE, which leaves width
                // uncapped. Choosing a track with height 720 lets the selector pick any track at
                // most 720 pixels tall, not only that track.
                tracks.forEachIndexed { index, track ->
                    TextButton(
                        onClick = {
                            // Apply quality preference: no video taller than the chosen track
                            selector?.let { it.parameters = it.buildUponParameters().setMaxVideoSize(Int.MAX_VALUE, track.height).build() }
                            onDismiss()
                        },
                        modifier = if (index == 0) Modifier.focusRequester(focusRequester) else Modifier
                    ) {
                        Text(track.label)
                    }
                }
            }
        }
    )
}

/**
 * Works like the audio dialog, but passes the chosen track to viewModel.selectSubtitleTrack before
 * closing.
 */
@Composable
fun SubtitleSelectionDialog(
    tracks: List<SubtitleTrackItem>,
    viewModel: VideoPlayerViewModel,
    onDismiss: () -> Unit
) {
    val context = LocalContext.current
    val focusRequester = remember { FocusRequester() }
    LaunchedEffect(Unit) {
        runCatching { focusRequester.requestFocus() }
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text(context.getString(R.string.player_close))
            }
        },
        title = { Text(context.getString(R.string.player_subtitles)) },
        text = {
            Column {
                // With an empty list, no button holds the requester, and the focus request fails
                // quietly inside runCatching.
                tracks.forEachIndexed { index, track ->
                    TextButton(
                        onClick = {
                            viewModel.selectSubtitleTrack(track)
                            onDismiss()
                        },
                        modifier = if (index == 0) Modifier.focusRequester(focusRequester) else Modifier
                    ) {
                        Text(track.label)
                    }
                }
            }
        }
    )
}

/**
 * Hosts playback for one stream URL. It ties the view model's player to this composable's
 * lifetime, restarts playback when areaUrl changes or casting stops, and handles retries after
 * errors. It also locks orientation when required and stacks the controls overlay, spinner, error
 * overlay and dialogs in one black Box.
 */
@Composable
fun VideoPlayerView(
    areaUrl: String,
    title: String,
    subtitle: String,
    onFullscreenChange: (Boolean) -> Unit,
    onBackClick: () -> Unit,
    isFullscreen: Boolean,
    onEpgGridClick: () -> Unit,
    onStreamChange: (String, String) -> Unit = { _, _ -> },
    modifier: Modifier,
    videoPlayerViewModel: VideoPlayerViewModel,
    playerViewModel: PlayerViewModel,
    fullscreenActivity: ChannelInfo,
    externalEpgKey: Long,
    authState: AuthUiState,
    isPreview: Boolean,
    isMiniPlayer: Boolean = false,
    onChannelListClick: () -> Unit = {},
    onNextClick: (() -> Unit)? = null,
    hasNext: Boolean = false,
    onPreviousClick: (() -> Unit)? = null,
    hasPrevious: Boolean = false
) {
    val context = LocalContext.current
    // When the context is not an Activity, activity is null, so the orientation lock and the
    // picture-in-picture check both do nothing.
    val activity = context as? Activity
    val showSubtitles = remember { mutableStateOf(false) }
    val lifecycleOwner = LocalLifecycleOwner.current
    val coroutineScope = rememberCoroutineScope()
    // isLoading drives the spinner. It is set when a stream starts or a retry runs, and cleared
    // when the player reaches STATE_READY or reports an error.
    var isLoading by remember { mutableStateOf(false) }
    var isBuffering by remember { mutableStateOf(false) }
    var playbackError by remember { mutableStateOf<PlaybackError?>(null) }
    // Counts retries since the last URL change. The URL effect resets it to 0, so the retry effect
    // runs only after a user retry.
    var retryCount by remember { mutableIntStateOf(0) }
    var isPrepared by remember { mutableStateOf(false) }
    var qualityOptions by remember { mutableStateOf(emptyList<VideoQualityItem>()) }
    var showQualityDialog by remember { mutableStateOf(false) }
    // Records the URL that the current loading and error state belongs to. The retry effect
    // compares it with areaUrl before it prepares the player again.
    var currentStreamUrl by remember { mutableStateOf(areaUrl) }
    var controllerEvent by remember { mutableStateOf(0) }
    var subtitleTracks by remember { mutableStateOf(emptyList<SubtitleTrackItem>()) }
    var showSubtitleDialog by remember { mutableStateOf(false) }
    var showAudioDialog by remember { mutableStateOf(false) }
    var showSpeedDialog by remember { mutableStateOf(false) }
    // player and trackSelector come from the view model's flows and can be null until
    // initializePlayer has produced them.
    val player by videoPlayerViewModel.playerFlowReadOnly.collectAsState()
    val trackSelector by videoPlayerViewModel.trackSelectorFlowReadOnly.collectAsState()
    val audioTracks by videoPlayerViewModel.audioTracksFlow.collectAsState()
    val playerUiState by playerViewModel.uiState.collectAsState()
    val playbackSpeed by videoPlayerViewModel.playbackStateFlowReadOnly.collectAsState()
    val isCasting by videoPlayerViewModel.castConnectedFlow.collectAsState()

    // The landscape lock applies only to the full player: not in a preview, not in the mini
    // player, and only when the layout flag on authState is set.
    val lockLandscape = !isPreview && authState.useNetflixStyleLayout && !isMiniPlayer

    // Keyed on Unit, so the player is created once per composition lifetime. A change of areaUrl
    // reuses it instead of recreating it.
    DisposableEffect(Unit) {
        videoPlayerViewModel.initializePlayer(context)
        onDispose {
            videoPlayerViewModel.releasePlayer()
        }
    }

    // Because this effect sits inside the if, it leaves composition when lockLandscape turns
    // false, and its onDispose restores the saved orientation.
    if (lockLandscape) {
        DisposableEffect(Unit) {
            val previousOrientation = activity?.requestedOrientation
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            onDispose {
                previousOrientation?.let { activity?.requestedOrientation = it }
            }
        }
    }

    val isInPip = playerUiState.isInPictureInPictureMode
    // The first track flagged isSelected, or null when none is flagged.
    val selectedAudioTrack = audioTracks.firstOrNull { it.isSelected }
    val selectedSubtitleTrack = subtitleTracks.firstOrNull { it.isSelected }

    // A new controller is created whenever the player instance changes. It stays null while there
    // is no player, which keeps the controls overlay hidden.
    val controller = remember(player) {
        if (player != null) PlayerController2() else null
    }

    // Shows the controls each time an error appears, and again if the controller is replaced while
    // an error is showing.
    LaunchedEffect(playbackError, controller) {
        if (playbackError != null) {
            controller?.showControls()
        }
    }

    // The collection runs only while a controller exists. Its latest error code is copied into
    // controllerEvent.
    if (controller != null) {
        val controllerState by controller.errorCodeState.collectAsState()
        LaunchedEffect(controllerState) {
            controllerEvent = controllerState
        }
    }

    val handleBack = { onBackClick() }

    // Reconfigures the controller whenever it is replaced or the fullscreen state, back callback
    // or controls visibility changes. controlsVisible is read at composition time as an effect
    // key.
    LaunchedEffect(controller, isFullscreen, onBackClick, playerViewModel.controlsVisible) {
        controller?.configure(
            isFullscreen = isFullscreen,
            controlsVisible = playerViewModel.controlsVisible,
            onFullscreenChange = onFullscreenChange,
            onBack = handleBack,
            onControlsVisibilityChange = { playerViewModel.setControlsVisible(it) }
        )
    }

    // Pausing the activity pauses playback, except when it enters picture-in-picture. Resuming only shows the controls and does not restart
    // playback.
    DisposableEffect(lifecycleOwner, controller) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // isInPictureInPictureMode exists only from API 24 (N). Below that, or without an
                // Activity, every ON_PAUSE pauses the player.
                Lifecycle.Event.ON_PAUSE -> if (!(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity?.isInPictureInPictureMode == true)) player?.pause()
                // Runs in the composable's coroutine scope, which is cancelled when this view
                // leaves composition.
                Lifecycle.Event.ON_RESUME -> coroutineScope.launch { controller?.showControls() }
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // In fullscreen, back leaves fullscreen instead of calling onBackClick. Outside fullscreen the
    // handler is disabled and back goes to other handlers.
    BackHandler(enabled = isFullscreen) {
        onFullscreenChange(false)
    }

    // The listener is bound to one player instance. When the player changes or the view leaves, it
    // is removed, so an old player stops writing into this state.
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                isBuffering = playbackState == Player.STATE_BUFFERING
                if (playbackState == Player.STATE_READY) {
                    isLoading = false
                    isPrepared = true
                    // onPlaybackStateChanged reports changes only, so this runs on every move into
                    // STATE_READY, including after each buffering pause, not just on the first
                    // start.
                    playerViewModel.onPlaybackReady(fullscreenActivity)
                }
                // An episode's end starts the countdown to the series' next episode.
                if (playbackState == Player.STATE_ENDED) {
                    playerViewModel.onPlaybackEnded()
                }
            }

            override fun onTracksChanged(tracks: Tracks) {
                // All three lists are rebuilt on every track change. Audio tracks go into the view
                // model's flow, which the audio dialog reads, while quality and subtitle lists
                // stay local.
                qualityOptions = videoPlayerViewModel.getQualityOptions(tracks)
                subtitleTracks = videoPlayerViewModel.getSubtitleTracks(tracks)
                videoPlayerViewModel.audioTracks.value = videoPlayerViewModel.getAudioTracks(tracks)
            }

            // Every player error is shown as recoverable with a retry button. The message is empty
            // when the exception has none.
            override fun onPlayerError(error: PlaybackException) {
                isLoading = false
                playbackError = PlaybackError(
                    title = context.getString(R.string.player_error),
                    message = error.message ?: "",
                    isRecoverable = true,
                    showRetry = true
                )
            }
        }
        player?.addListener(listener)
        onDispose {
            player?.removeListener(listener)
        }
    }

    // A new areaUrl clears the error and retry state and starts the stream. While casting, nothing
    // is played locally. When casting stops, isCasting changes back to false, the effect runs
    // again and restarts the current URL.
    LaunchedEffect(areaUrl, isCasting) {
        if (isCasting) return@LaunchedEffect
        isLoading = true
        isPrepared = false
        playbackError = null
        retryCount = 0
        currentStreamUrl = areaUrl
        videoPlayerViewModel.playStream(context, areaUrl, title, subtitle, authState, externalEpgKey)
    }

    // Prepares the player again only after at least one retry (retryCount > 0), with no error
    // showing, not casting, and for the same URL. After a URL change retryCount is back to 0, so
    // this does nothing.
    LaunchedEffect(playbackError, retryCount, areaUrl) {
        if (retryCount > 0 && playbackError == null && !isCasting && currentStreamUrl == areaUrl) {
            isLoading = true
            player?.prepare()
        }
    }

    // The listener reports state changes only. If the player is already READY when loading starts,
    // no callback would clear the spinner, so this check clears it.
    LaunchedEffect(isLoading, currentStreamUrl) {
        if (isLoading && player?.playbackState == Player.STATE_READY) {
            isLoading = false
        }
    }

    // Children of the Box are stacked in order, so the error overlay and dialogs are drawn above
    // the controls and the spinner.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black)
    ) {
        // While casting, this panel replaces the controls. Fullscreen uses an 80dp white icon, and
        // the inline view uses 48dp in theme colours.
        if (isCasting) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        if (isFullscreen) Color.Black
                        else MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.1f)
                    )
                    .padding(DialogPadding),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Icon(
                        imageVector = Icons.Default.Cast,
                        contentDescription = context.getString(R.string.player_casting),
                        modifier = Modifier.size(if (isFullscreen) 80.dp else 48.dp),
                        tint = if (isFullscreen) Color.White else MaterialTheme.colorScheme.primary
                    )
                    Spacer(Modifier.height(8.dp))
                    Text(
                        text = context.getString(R.string.player_casting_to_device),
                        color = if (isFullscreen) Color.White else MaterialTheme.colorScheme.onSurface,
                        style = if (isFullscreen) {
                            MaterialTheme.typography.headlineSmall
                        } else {
                            MaterialTheme.typography.bodyLarge
                        }
                    )
                    Spacer(Modifier.height(16.dp))
                    // Ending the cast changes isCasting, which makes the URL effect restart local
                    // playback.
                    Button(
                        onClick = { videoPlayerViewModel.stopCasting() },
                        colors = ButtonDefaults.buttonColors(
                            containerColor = if (isFullscreen) {
                                MaterialTheme.colorScheme.primary.copy(alpha = 0.3f)
                            } else {
                                MaterialTheme.colorScheme.primary
                            },
                            contentColor = if (isFullscreen) Color.White else MaterialTheme.colorScheme.onPrimary
                        )
                    ) {
                        Text(context.getString(R.string.player_stop_casting))
                    }
                }
            }
        } else if (player != null && controller != null) {
            // The arguments are positional, so their order must follow the parameter order of
            // PlayerControlsOverlay.
            PlayerControlsOverlay(
                player!!,
                isPreview,
                isMiniPlayer,
                null,
                controller,
                playerUiState,
                playerViewModel,
                authState,
                { playerViewModel.setControlsVisible(!playerViewModel.controlsVisible) },
                { visible: Boolean -> controller.setControlsVisible(visible) },
                { showQualityDialog = true },
                { showSubtitleDialog = true },
                { showAudioDialog = true },
                { showSpeedDialog = true },
                onEpgGridClick,
                onChannelListClick,
                onNextClick,
                hasNext,
                onPreviousClick,
                hasPrevious,
                selectedAudioTrack,
                selectedSubtitleTrack,
                isInPip
            )
        }

        // The spinner is hidden while casting, even if isLoading is still true.
        AnimatedVisibility(
            visible = isLoading && !isCasting,
            modifier = Modifier.align(Alignment.Center),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            CircularProgressIndicator()
        }

        AnimatedVisibility(
            visible = playbackError != null && !isCasting,
            modifier = Modifier.align(Alignment.Center),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // A retry clears the error, shows the spinner, increments retryCount, ties the state
            // to the current areaUrl and calls prepare on the same player.
            playbackError?.let { error ->
                ErrorOverlay(
                    error = error,
                    title = error.title,
                    message = error.message,
                    onDismiss = {
                        playbackError = null
                        isLoading = true
                        retryCount++
                        currentStreamUrl = areaUrl
                        player?.prepare()
                    }
                )
            }
        }

        // Quality selection dialog
        if (showQualityDialog && !isCasting && !isInPip) {
            // Dialogs are hidden while casting or in picture-in-picture, but their show flags are
            // not reset. A dialog that was open therefore reappears when the player leaves that
            // mode.
            QualitySelectionDialog(
                tracks = qualityOptions,
                selector = trackSelector,
                onDismiss = {
                    controller?.showControls()
                    showQualityDialog = false
                }
            )
        }

        // Subtitle selection dialog
        if (showSubtitleDialog && !isCasting && !isInPip) {
            // Closing shows the controls again before it clears the flag, as the other dialogs do.
            SubtitleSelectionDialog(
                tracks = subtitleTracks,
                viewModel = videoPlayerViewModel,
                onDismiss = {
                    controller?.showControls()
                    showSubtitleDialog = false
                }
            )
        }

        // Audio track selection dialog
        if (showAudioDialog && !isCasting && !isInPip) {
            // Reads audioTracks from the view model flow that onTracksChanged fills.
            AudioTrackSelectionDialog(
                tracks = audioTracks,
                viewModel = videoPlayerViewModel,
                onDismiss = {
                    controller?.showControls()
                    showAudioDialog = false
                }
            )
        }

        // Speed selection dialog
        if (showSpeedDialog && !isCasting && !isInPip) {
            // Both choosing a speed and dismissing close the dialog and show the controls again.
            // The current speed comes from the view model's flow and picks the button that gets
            // focus.
            PlaybackSpeedSelectionDialog(
                speed = playbackSpeed,
                onSpeedSelected = { speed ->
                    videoPlayerViewModel.setPlaybackSpeed(speed)
                    controller?.showControls()
                    showSpeedDialog = false
                },
                onDismiss = {
                    controller?.showControls()
                    showSpeedDialog = false
                }
            )
        }
    }
}

/**
 * Maps the four Player state constants to their localized names. Any other value uses the
 * player_resize_unknown string.
 */
fun VideoPlayerViewKtLogPlayerState(context: Context, playbackState: Int) {
    when (playbackState) {
        Player.STATE_IDLE -> context.getString(R.string.player_state_idle)
        Player.STATE_BUFFERING -> context.getString(R.string.player_state_buffering)
        Player.STATE_READY -> context.getString(R.string.player_state_ready)
        Player.STATE_ENDED -> context.getString(R.string.player_state_ended)
        else -> context.getString(R.string.player_resize_unknown)
    }
}
