package app.core

import android.app.Activity
import android.app.UiModeManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.media.AudioManager
import android.net.Uri
import android.os.BatteryManager
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.LockOpen
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer
import androidx.mediarouter.app.MediaRouteButton
import com.dramerix.iptvverse.R
import com.google.android.gms.cast.framework.CastButtonFactory
import kotlinx.coroutines.delay

// File facade of the player's controls (VideoPlayerKt).

/** The value of a Boolean state, as the key handlers read the overlay flag. */
fun readBoolean(state: State<*>): Boolean = state.value as Boolean

/** A position or length as H:MM:SS, or MM:SS under an hour. */
fun formatTime(millis: Long): String {
    val total = (millis / 1000).coerceAtLeast(0)
    val hours = total / 3600
    val minutes = total % 3600 / 60
    val seconds = total % 60
    return if (hours > 0) "%d:%02d:%02d".format(hours, minutes, seconds) else "%02d:%02d".format(minutes, seconds)
}

fun formatDuration(millis: Long): String = formatTime(millis)

// The name of what plays, as the info line gives it: the channel, the movie, or an episode's series.
val PlayerUiState.playingName: String
    get() = when (contentType) {
        ContentType.TV -> selectedChannel?.name
        ContentType.MOVIES -> selectedMovie?.name
        ContentType.SERIES -> selectedSeries?.name ?: selectedEpisode?.episodeName
    } ?: ""

/**
 * The player itself: a BoxWithConstraints whose content is the first commit's VideoPlayerBox (the
 * video surface, the touch controls, the screen lock's overlay, the portrait brightness and volume panel,
 * the loading overlay, the video stats and the message dialog). The controller is attached to the
 * player while this is composed; on a TV the box takes the remote's keys while the controls hide.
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
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    DisposableEffect(player, controller) {
        controller.attach(player, scope)
        onDispose { controller.detach() }
    }
    val isTv = remember {
        (context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType ==
            Configuration.UI_MODE_TYPE_TELEVISION
    }
    // The full set of controls shows in landscape or on the full-screen player; portrait shows fewer.
    val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE || playerUiState.isFullScreen
    val controlsShown = controller.controlsShownState.collectAsState()
    val lockedState = controller.lockedState.collectAsState()
    val position = controller.positionState.collectAsState()
    val resizeMode = controller.resizeMode.collectAsState()
    val loading = controller.loading.collectAsState()
    // Flipped by each tap on the video (ToggleAction); in portrait it shows the brightness and volume panel.
    val showControls = remember { mutableStateOf(false) }
    val title = playerUiState.playingName
    // On a TV the player takes the remote's keys while its controls are hidden (PlayerKeyHandler:
    // OK opens the channel or episode browser, play/pause and the arrows act on playback).
    val surfaceFocus = remember { FocusRequester() }
    // (not while the guide's programme list, which holds the focus then, is open)
    LaunchedEffect(isTv, controlsShown.value, playerUiState.isEpgGridVisible) {
        if (isTv && !controlsShown.value && !playerUiState.isEpgGridVisible) runCatching { surfaceFocus.requestFocus() }
    }
    val keyHandler = PlayerKeyHandler(isTv, onChannelListClick, isPreview, playerUiState, controller, controlsShown, lockedState, position)
    BoxWithConstraints(
        (modifier ?: Modifier.fillMaxSize())
            .onKeyEvent { keyHandler.invoke(KeyEventWrapper(it.nativeKeyEvent)) as Boolean }
            .focusRequester(surfaceFocus)
            .focusable(isTv),
    ) {
        // No touch controls in picture-in-picture or on the mini player; a preview player is the compact one.
        VideoPlayerBox(
            player, resizeMode, isInPip || isMiniPlayer, lockedState.value, controller, playerUiState, playerViewModel,
            authState, onToggleControls, onControlsVisibleChange, onQualityClick, onSubtitleClick, onAudioClick,
            onSpeedClick, onEpgGridClick, onChannelListClick, if (hasNext) onNextClick else null,
            if (hasPrevious) onPreviousClick else null, title, selectedAudioTrack,
            selectedSubtitleTrack, isLandscape, isTv, isPreview,
            playerUiState.contentType == ContentType.TV, loading, showControls,
            context.getSystemService(Context.AUDIO_SERVICE) as AudioManager, context as? Activity,
        ).invoke(this, currentComposer, 0)
    }
}

/**
 * The player's touch controls (VideoPlayerBox): a tap on the video shows or hides them; while they
 * show (not locked) the controls overlay acts on the player through the controller; a live
 * channel's guide button opens its programme list; the settings sheet holds brightness and volume.
 */
@Composable
fun PlayerControls(
    controller: PlayerController2,
    playerUiState: PlayerUiState,
    playerViewModel: PlayerViewModel,
    authState: AuthUiState,
    player: ExoPlayer,
    onToggleControls: () -> Unit,
    onControlsVisibleChange: (Boolean) -> Unit,
    onQualityClick: () -> Unit,
    onSubtitleClick: () -> Unit,
    onAudioClick: () -> Unit,
    onSpeedClick: () -> Unit,
    onEpgGridClick: () -> Unit,
    onChannelListClick: () -> Unit,
    onNextClick: (() -> Unit)?,
    onPreviousClick: (() -> Unit)?,
    onTap: () -> Unit,
    title: String,
    selectedAudioTrack: AudioTrackItem?,
    selectedSubtitleTrack: SubtitleTrackItem?,
    modifier: Modifier,
    isLandscape: Boolean,
    isTv: Boolean,
    isCompact: Boolean,
    isLive: Boolean,
) {
    val context = LocalContext.current
    val controlsShown = controller.controlsShownState.collectAsState()
    val playing = controller.playingState.collectAsState()
    val locked by controller.lockedState.collectAsState()
    val position = controller.positionState.collectAsState()
    val duration by controller.durationState.collectAsState()
    val sheetOpen by controller.sheetOpenState.collectAsState()
    val aspectRatio = controller.resizeMode.collectAsState()
    val buffered = remember { mutableLongStateOf(0L) }
    LaunchedEffect(player) {
        while (true) {
            buffered.longValue = player.bufferedPercentage.toLong()
            delay(1000)
        }
    }
    val focusRequester = remember { FocusRequester() }
    val overlayFocusRequester = remember { FocusRequester() }
    val channel = playerUiState.selectedChannel
    val movie = playerUiState.selectedMovie
    val isFavorite = if (playerUiState.contentType == ContentType.TV) {
        channel != null && "tv_${channel.id}" in playerUiState.favoriteItemIds
    } else {
        movie != null && "movie_${movie.id}" in playerUiState.favoriteItemIds
    }
    Box(modifier) {
        Box(Modifier.fillMaxSize().clickable {
            onToggleControls()
            onTap()
        })
        AnimatedVisibility(visible = controlsShown.value && !locked) {
            VideoPlayerControlsOverlayContent(
                controlsShown, controller, isTv, { controller.refreshAutoHide() }, playerUiState,
                onNextClick, isCompact, isLandscape, focusRequester,
                overlayFocusRequester, context, title, { controller.toggleSheet() }, authState, player,
                isFavorite, {
                    if (playerUiState.contentType == ContentType.TV && channel != null) {
                        playerViewModel.toggleFavorite(channel.id, ContentType.TV, channel.name)
                    } else if (movie != null) {
                        playerViewModel.toggleFavorite(movie.id, ContentType.MOVIES, movie.name)
                    }
                }, onAudioClick, onSpeedClick, onQualityClick, onSubtitleClick, aspectRatio,
                { current -> controller.resizeMode.value = if (current == 0) 3 else if (current == 3) 4 else 0 },
                onChannelListClick, { if (playerUiState.isFullScreen) playerViewModel.minimizePlayer() else playerViewModel.enterFullScreen() },
                playerViewModel, playing, duration, position, buffered,
            )(this)
        }
        // A live channel's guide button opens its programme list (onEpgGridClick).
        AnimatedVisibility(
            visible = controlsShown.value && !locked && isLive && channel != null,
            modifier = Modifier.align(Alignment.BottomEnd),
        ) {
            FocusableIconButton(onEpgGridClick, Icons.Default.DateRange, stringResource(R.string.player_epg_title),
                onInteraction = { controller.refreshAutoHide() }, isTv = isTv)
        }
        AnimatedVisibility(visible = sheetOpen, modifier = Modifier.align(Alignment.CenterEnd)) {
            PlayerSettingsOverlay(null, controller, context.getSystemService(Context.AUDIO_SERVICE) as AudioManager, context as? Activity)
        }
        SeekIndicator(controller, Modifier.fillMaxSize())
    }
}

/**
 * The screen lock's overlay (VideoPlayerBox, over the touch controls, which a locked screen hides): while the screen
 * is locked, an unlock button; a click unlocks and brings the controls back.
 */
@Composable
fun ScreenLockOverlay(controller: PlayerController2, modifier: Modifier) {
    val locked by controller.lockedState.collectAsState()
    if (locked) {
        // The unlock button is the first commit's body (ComposeLambda7 kind 2): focus ring, select key, hide job.
        val requester = remember { FocusRequester() }
        val scope = rememberCoroutineScope()
        val jobState = remember { mutableStateOf<kotlinx.coroutines.Job?>(null) }
        val focusedState = remember { mutableStateOf(false) }
        val hiddenState = remember { mutableStateOf(false) }
        val unlockButton = remember(controller) {
            val onUnlock = object : z20 {
                override fun invoke(): Any? {
                    controller.locked.value = false
                    return controller.showControls()
                }
            }
            ComposeLambda7(onUnlock, requester, scope as OD, jobState as MutableState<*>, focusedState as MutableState<*>, hiddenState as MutableState<*>)
        }
        Box(modifier) {
            Box(Modifier.align(Alignment.CenterStart).padding(16.dp)) {
                unlockButton(this, currentComposer, 0)
            }
        }
    }
}

/** The seek indicator (the touch controls'): the last seek's direction shows on its side until the controller clears it. */
@Composable
fun SeekIndicator(controller: PlayerController2, modifier: Modifier) {
    val direction by controller.seekDirectionState.collectAsState()
    Box(modifier) {
        direction?.let {
            val back = it == SeekDirection.BACK
            Text(
                if (back) "-10s" else "+10s",
                color = Color.White,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.align(if (back) Alignment.CenterStart else Alignment.CenterEnd).padding(32.dp),
            )
        }
    }
}

/**
 * An icon button of the player's controls: it reports focus and clicks as interaction (which
 * keeps the controls up), and on TV shows a ring while focused.
 */
@Composable
@JvmName("FocusableIconButton")
fun FocusableIconButton(
    onClick: () -> Unit,
    icon: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    iconSize: Dp = 24.dp,
    tint: Color = Color.White,
    onInteraction: () -> Unit = {},
    focusRequester: FocusRequester? = null,
    isTv: Boolean = false,
) {
    var focused by remember { mutableStateOf(false) }
    IconButton(
        onClick = {
            onInteraction()
            onClick()
        },
        modifier = modifier
            .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
            .onFocusChanged {
                focused = it.isFocused
                if (it.isFocused) onInteraction()
            }
            .border(if (isTv && focused) 2.dp else 0.dp, if (isTv && focused) Color.White else Color.Transparent, CircleShape),
    ) {
        Icon(icon, contentDescription = contentDescription, tint = tint, modifier = Modifier.size(iconSize))
    }
}

/**
 * The TV player's browse hint (ComposableContentLambda kind 7): a button with the hint; a click runs [onClick], and
 * the Down key, as the hint says, runs [onBrowse].
 */
@Composable
fun BrowseChannelsButton(onClick: () -> Unit, onBrowse: () -> Unit, hint: String, modifier: Modifier?) {
    Button(
        onClick = onClick,
        modifier = (modifier ?: Modifier).onKeyEvent {
            if (it.type == KeyEventType.KeyDown && it.key == Key.DirectionDown) {
                onBrowse()
                true
            } else {
                false
            }
        },
    ) {
        Text(hint)
    }
}

/** The overlay's keys: any key keeps the controls up; Back hides them while they show. */
fun PlayerController2.handleOverlayKey(event: KeyEvent, controlsVisible: State<Boolean>, onInteraction: () -> Unit): Boolean {
    if (event.type != KeyEventType.KeyDown) return false
    if (event.key == Key.Back && controlsVisible.value) {
        hideControls()
        return true
    }
    onInteraction()
    return false
}

/** The play/pause button's keys: centre or Enter toggles playback. */
fun PlayerController2.handlePlayPauseKey(event: KeyEvent, state: PlayerUiState, onInteraction: () -> Unit): Boolean {
    if (event.type != KeyEventType.KeyDown || (event.key != Key.DirectionCenter && event.key != Key.Enter)) return false
    onInteraction()
    togglePlayPause()
    return true
}

/** The battery level beside the clock. */
@Composable
fun SystemStatusIndicator(context: Context) {
    val battery = remember { (context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager).getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) }
    if (battery > 0) {
        Text(text = "$battery%", color = Color.White, style = MaterialTheme.typography.bodyMedium)
    }
}

/** Hands the stream to another player app (VLC or any that plays video); this player pauses. */
fun openInExternalPlayer(context: Context, state: PlayerUiState, player: ExoPlayer) {
    val url = state.currentStreamUrl ?: player.currentMediaItem?.localConfiguration?.uri?.toString() ?: return
    val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "video/*")
    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        player.pause()
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
    }
}

/**
 * The Cast route button, themed with AppCompat (the route button reads its colours from there);
 * where Cast support is missing it stays a plain button with no routes.
 */
fun createCastButton(context: Context): View {
    val button = MediaRouteButton(ContextThemeWrapper(context, androidx.appcompat.R.style.Theme_AppCompat))
    try {
        CastButtonFactory.setUpMediaRouteButton(context.applicationContext, button)
    } catch (e: Exception) {
        e.message
    }
    return button
}

/** The next channel or episode. */
@Composable
fun NextEpisodeButton(onNextClick: (() -> Unit)?, onInteraction: () -> Unit, state: PlayerUiState) {
    Button(onClick = {
        onInteraction()
        onNextClick?.invoke()
    }) {
        Text(if (state.contentType == ContentType.SERIES) stringResource(R.string.player_next_episode) else "Next Channel")
    }
}

/** The playing channel, with its current programme and whether it plays from the archive. */
@Composable
fun ChannelInfo(channel: ChannelInfo?, programs: List<*>?, isArchivePlayback: Boolean, isCatchup: Boolean) {
    if (channel == null) return
    val now = System.currentTimeMillis()
    val current = programs.orEmpty().filterIsInstance<EpgEntry>().firstOrNull { now in it.startTime until it.endTime }
    Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(
            text = listOfNotNull(channel.number, channel.name).joinToString("  "),
            color = Color.White,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium,
        )
        if (isArchivePlayback || isCatchup) {
            val programme = current?.title ?: stringResource(R.string.player_current_program_info_unavailable)
            Text(
                text = "$programme (Catch-up)",
                color = Color.White,
                style = MaterialTheme.typography.bodyMedium,
            )
        } else {
            // The live programme (title, times, description and how far it has run), or that it is unknown.
            CurrentProgramEpgLambda(false, current, false, current).invoke(currentComposer, 0)
        }
    }
}

/** How far the live programme from startTime to endTime has run, brought up to date each minute. */
@Composable
fun LiveEpgProgress(startTime: Long, endTime: Long, program: EpgEntry?) {
    var now by remember(program) { mutableLongStateOf(System.currentTimeMillis()) }
    LaunchedEffect(program) {
        while (true) {
            delay(60_000)
            now = System.currentTimeMillis()
        }
    }
    val length = (endTime - startTime).coerceAtLeast(1)
    LinearProgressIndicator(
        progress = { ((now - startTime).toFloat() / length).coerceIn(0f, 1f) },
        modifier = Modifier.fillMaxWidth(),
    )
}

@Composable
fun MovieInfo(movie: MediaItem2, modifier: Modifier) {
    Text(
        text = movie.name,
        color = Color.White,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleMedium,
        modifier = modifier.padding(horizontal = 16.dp),
    )
}

@Composable
fun SeriesInfo(series: MediaItem2, episode: UiEpisode, modifier: Modifier) {
    Column(modifier.padding(horizontal = 16.dp)) {
        Text(text = series.name, color = Color.White, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
        Text(
            text = listOfNotNull(episode.seasonNumber?.let { "S$it" }, episode.episodeNumber?.let { "E$it" }, episode.episodeName)
                .joinToString(" "),
            color = Color.White,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/** The buffered share of the stream, in percent. */
fun bufferedPercentage(bufferedState: State<Long>): Int = bufferedState.value.toInt().coerceIn(0, 100)

/** Focus on the seek bar counts as interaction, keeping the controls up. */
fun Modifier.seekBarFocus(onInteraction: () -> Unit): Modifier = onFocusChanged { if (it.isFocused) onInteraction() }

/**
 * The seek bar: a drag starts with onSeekStarted, follows the finger, and seeks once on release.
 */
@Composable
fun PlayerSeekBar(
    position: Long,
    duration: Long,
    bufferedPercent: Int,
    onSeekStarted: () -> Unit,
    onSeek: (Long) -> Unit,
    state: PlayerUiState,
    viewModel: PlayerViewModel,
    modifier: Modifier,
) {
    var dragging by remember { mutableStateOf(false) }
    var dragValue by remember { mutableFloatStateOf(0f) }
    val length = duration.coerceAtLeast(1L).toFloat()
    Slider(
        value = if (dragging) dragValue else (position / length).coerceIn(0f, 1f),
        onValueChange = {
            if (!dragging) {
                dragging = true
                onSeekStarted()
            }
            dragValue = it
        },
        onValueChangeFinished = {
            dragging = false
            onSeek((dragValue * length).toLong())
        },
        modifier = modifier.padding(horizontal = 16.dp),
    )
}

/**
 * Volume and brightness: the first commit's body (ComposeLambda7 kind 3): a brightness and a volume row, each an icon and
 * a slider; the sliders set the window's brightness and the music stream's volume, and the controller keeps both values.
 */
@Composable
fun PlayerSettingsOverlay(modifier: Modifier?, controller: PlayerController2, audioManager: AudioManager, activity: Activity?) {
    if (activity == null) return
    val volume = controller.volumeState.collectAsState()
    val brightness = controller.brightnessState.collectAsState()
    val body = remember(activity, controller, audioManager) {
        val onInteraction = object : z20 {
            override fun invoke(): Any? = controller.refreshAutoHide()
        }
        ComposeLambda7(activity, controller, volume, onInteraction, brightness, audioManager)
    }
    Box((modifier ?: Modifier).width(280.dp).background(Color.Black.copy(alpha = 0.7f))) {
        body(this, currentComposer, 0)
    }
}

/** The video stats panel, shown while visible; a tap closes it. */
@Composable
fun VideoStatsOverlay(visible: Boolean, player: ExoPlayer, onDismiss: () -> Unit, modifier: Modifier) {
    AnimatedVisibility(visible = visible, modifier = modifier) {
        Box(Modifier.padding(16.dp).background(Color.Black.copy(alpha = 0.7f)).clickable { onDismiss() }.padding(12.dp)) {
            VideoStatsContent(player)
        }
    }
}

/** Resolution, codec, bitrate and frame rate of the playing video, refreshed each second. */
@Composable
fun VideoStatsContent(player: ExoPlayer) {
    var tick by remember { mutableIntStateOf(0) }
    LaunchedEffect(player) {
        while (true) {
            delay(1000)
            tick++
        }
    }
    tick
    val format = player.videoFormat
    Column {
        Text("Resolution: ${format?.width ?: 0}x${format?.height ?: 0}", color = Color.White)
        Text("Codec: ${format?.sampleMimeType ?: "-"}", color = Color.White)
        Text("Bitrate: ${format?.bitrate?.takeIf { it > 0 }?.let { "${it / 1000} kbps" } ?: "-"}", color = Color.White)
        Text("Frame rate: ${format?.frameRate?.takeIf { it > 0 } ?: "-"}", color = Color.White)
        Text("Buffered: ${player.bufferedPercentage}%", color = Color.White)
    }
}
