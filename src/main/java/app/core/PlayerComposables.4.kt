package app.core

import android.app.Activity
import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.dramerix.iptvverse.R

/**
 * Fullscreen player and EPG grid overlay composables.
 */
object PlayerComposables {

    // ─── EpgGridOverlay ──────────────────────────────────────────────
    @Composable
    fun EpgGridOverlay(
        channel: UiChannel,
        programmes: List<EpgEntry>,
        onDismiss: () -> Unit,
        isTvDevice: Boolean,
        onProgrammeClick: (UiChannel, EpgEntry) -> Unit
    ) {
        val listState = rememberLazyListState()
        val focusRequester = remember { FocusRequester() }
        // Focus requesters of the programme rows, by index
        val rowFocusRequesters = remember { mutableMapOf<Int, FocusRequester>() }
        val selectedProgramme = remember { mutableStateOf<EpgEntry?>(null) }
        // Index of the programme airing now, or -1
        val currentIndex = remember(programmes) {
            val now = System.currentTimeMillis()
            // Uses the half-open range [startTime, endTime), so a programme ending exactly now is
            // not current. The value is fixed per programmes list and does not advance as time
            // passes.
            programmes.indexOfFirst { it.startTime <= now && it.endTime > now }
        }

        // While this overlay is composed, Back always dismisses it instead of reaching outer
        // handlers.
        BackHandler(enabled = true) { onDismiss() }

        // Rows are usually not composed yet on the first run, so the map is empty and focus falls
        // back to the list. Keying on isNotEmpty reruns this when programmes first arrive.
        LaunchedEffect(Unit, isTvDevice, programmes.isNotEmpty()) {
            if (isTvDevice && programmes.isNotEmpty()) {
                (rowFocusRequesters.values.firstOrNull() ?: focusRequester).requestFocus()
            }
        }

        OverlayScrim(
            onDismiss = onDismiss,
            onContentClick = {}
        ) {
            // Brings the programme airing now into view. There is no scroll when nothing airs now
            // (-1).
            LaunchedEffect(currentIndex) {
                if (currentIndex >= 0) listState.scrollToItem(currentIndex)
            }
            LazyColumn(
                state = listState,
                modifier = Modifier
                    .fillMaxSize()
                    .focusRequester(focusRequester)
            ) {
                itemsIndexed(programmes) { index, programme ->
                    val rowFocusRequester = rowFocusRequesters.getOrPut(index) { FocusRequester() }
                    // A row is highlighted if it airs now or was clicked. Matching the clicked row
                    // uses equals, not identity.
                    val highlighted = index == currentIndex || selectedProgramme.value == programme
                    Text(
                        text = programme.title,
                        color = if (highlighted) PrimaryBlue else Color.White,
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(rowFocusRequester)
                            .clickable {
                                // The order is record the selection, notify the caller, then close
                                // the overlay.
                                selectedProgramme.value = programme
                                onProgrammeClick(channel, programme)
                                onDismiss()
                            }
                            .padding(12.dp)
                    )
                }
            }
        }
    }

    // ─── FullscreenPlayer ────────────────────────────────────────────
    @Composable
    fun FullscreenPlayer(
        state: PlayerUiState,
        authState: AuthUiState,
        viewModel: VideoPlayerViewModel,
        playerViewModel: PlayerViewModel,
        isFullscreen: Boolean,
        showPortraitOverlay: Boolean,
        onBackClick: () -> Unit,
        showLandscapeOverlay: Boolean,
        onPlayClick: () -> Unit,
        onSettingsClick: () -> Unit
    ) {
        val streamUrl = state.currentStreamUrl
        // The MAC and portal go to the player only while Stalker-authenticated, otherwise null.
        val mac = if (authState.isStalkerAuthenticated) authState.stalkerMacAddress else null
        val portal = if (authState.isStalkerAuthenticated) authState.stalkerPortalUrl else null
        val channelId = state.selectedChannel?.channelId
        val movieId = state.selectedMovie?.channelId
        val episodeId = state.selectedEpisode?.episodeId
        // The seek is recomputed only when the stream URL or the selected channel, movie or
        // episode changes. An explicit nextPlaybackStartPosition always wins, even for live
        // content.
        val initialSeek = remember(streamUrl, channelId, movieId, episodeId) {
            state.nextPlaybackStartPosition ?: when (state.contentType) {
                ContentType.LIVE -> 0L
                ContentType.MOVIES -> state.selectedMovie?.let { movie ->
                    val saved = state.recentlyWatchedChannels.firstOrNull {
                        it.channelId == movie.channelId && it.itemType == ContentType.MOVIES
                    }
                    val position = saved?.playbackPositionMillis ?: 0L
                    val duration = saved?.durationMillis
                    // A nearly finished item starts from the beginning
                    if (position > 0L && duration != null && position >= duration - 5_000L) 0L else position
                } ?: 0L
                ContentType.SERIES -> state.selectedEpisode?.let { episode ->
                    val saved = state.recentlyWatchedChannels.firstOrNull {
                        // Episodes are looked up by episodeId against the channelId field of
                        // recently watched entries.
                        it.channelId == episode.episodeId && it.itemType == ContentType.SERIES
                    }
                    val position = saved?.playbackPositionMillis ?: 0L
                    val duration = saved?.durationMillis
                    // Same five-second rule as for movies. For example, a saved position of
                    // 596_000 with duration 600_000 is past 595_000, so playback restarts at 0.
                    if (position > 0L && duration != null && position >= duration - 5_000L) 0L else position
                } ?: 0L
            }
        }
        val context = LocalContext.current
        val isFullscreenDeviceLandscape = LocalConfiguration.current.orientation ==
            Configuration.ORIENTATION_LANDSCAPE

        val coroutineScope = rememberCoroutineScope()

        // Read once per composition lifetime. A context that is not an Activity counts as not a
        // TV.
        val isTvDevice = remember {
            val activity = context as? Activity
            if (activity != null) {
                (activity.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType ==
                    Configuration.UI_MODE_TYPE_TELEVISION
            } else {
                false
            }
        }

        // Disable fullscreen tap callback on TV devices
        val onFullscreenTap = remember(isFullscreenDeviceLandscape) {
            // Recomputed only when the orientation changes.
            if (isTvDevice) null else onBackClick
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black)
        ) {
            // A non-blank URL shows the player even while loading or when an error is set.
            if (!streamUrl.isNullOrBlank()) {
                VideoPlayerView(
                    url = state.currentStreamUrl,
                    mac = mac,
                    portal = portal,
                    onError = { _ -> onSettingsClick() },
                    onSettingsClick = { onSettingsClick() },
                    selectedAudioTrackId = state.selectedAudioTrackId,
                    onRetry = { playerViewModel.retryCurrentStream() },
                    modifier = Modifier.fillMaxSize(),
                    controller = viewModel,
                    viewModel = playerViewModel,
                    audioDelayMs = state.audioDelayMs,
                    initialPlaybackSeekMs = initialSeek,
                    authState = authState,
                    isTvDevice = isTvDevice,
                    onTap = onFullscreenTap,
                    showPortraitOverlay = showPortraitOverlay,
                    onPlayClick = onPlayClick,
                    showLandscapeOverlay = showLandscapeOverlay
                )
            } else if (state.isStreamLoading && !state.isChannelSwitching) {
                // Hidden during a channel switch, because the switch overlay shows its own
                // spinner.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = PrimaryBlue)
                }
            } else if (state.error != null && !state.isChannelSwitching) {
                // Errors are also suppressed during a channel switch.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    PlayerMessageScreen(
                        message = state.error ?: stringResource(R.string.player_unknown_playback_error),
                        onRetry = { playerViewModel.retryCurrentStream() },
                        isFullscreen = true
                    )
                }
            }

            // Channel switch overlay
            AnimatedVisibility(
                visible = state.isChannelSwitching,
                enter = fadeIn(animationSpec = tween(150)),
                exit = fadeOut(animationSpec = tween(150)),
                modifier = Modifier.fillMaxSize()
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black),
                    contentAlignment = Alignment.Center
                ) {
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        CircularProgressIndicator(color = PrimaryBlue)
                    }
                }
            }

            // Overlay panels: landscape panel on phones, browser panel on TV
            if (!isTvDevice && showPortraitOverlay) {
                // On phones this panel is driven by showPortraitOverlay and is dismissed through
                // onBackClick.
                LandscapeOverlayPanel(
                    state = state,
                    authState = authState,
                    viewModel = playerViewModel,
                    onDismiss = onBackClick,
                    scope = coroutineScope,
                    isLandscape = isFullscreenDeviceLandscape
                )
            }
            if (isTvDevice && showLandscapeOverlay) {
                // On TV this panel is driven by showLandscapeOverlay and is dismissed through
                // onPlayClick.
                TvBrowserPanel(
                    state = state,
                    authState = authState,
                    viewModel = playerViewModel,
                    onDismiss = onPlayClick,
                    scope = coroutineScope
                )
            }

            // Series autoplay: countdown overlay with cancel button
            val autoplaySeconds = state.autoplayCountdownSeconds
            val nextEpisode = state.nextEpisode
            // The countdown appears only when both a countdown value and a next episode exist.
            if (autoplaySeconds != null && nextEpisode != null) {
                AutoplayCountdownOverlay(
                    episode = nextEpisode,
                    countdownSeconds = autoplaySeconds,
                    onCancel = playerViewModel::cancelAutoplay
                )
            }
        }
    }
}
