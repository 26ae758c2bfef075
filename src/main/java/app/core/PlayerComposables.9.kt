package app.core

import android.app.Activity
import android.graphics.Rect
import android.os.Build
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.media3.exoplayer.ExoPlayer

@Composable
fun PlayerScreen(
    authViewModel: AuthViewModel,
    viewModel: PlayerViewModel,
    videoPlayerViewModel: VideoPlayerViewModel,
    isUiEnabled: Boolean,
    onPlayerReady: (Boolean) -> Unit,
    onPlayerExit: (Boolean) -> Unit,
    onNavigateToSeriesDetail: (String) -> Unit,
    onNavigateToCategoryDetail: (String) -> Unit,
    onNavigateToMovieDetail: (String) -> Unit,
    onMoreCategoriesClick: (ContentType) -> Unit,
    onPlaylistSaved: () -> Unit,
    onLogoutClick: () -> Unit
) {
    val context = LocalContext.current
    val profileState = authViewModel.state.collectAsState()
    val playerState = viewModel.playerFlowReadOnly.collectAsState()
    val isCastConnected = viewModel.castConnectedFlow.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    val activity = context as? Activity
    val window = activity?.window

    var configPlayer by remember { mutableStateOf<ExoPlayer?>(null) }
    var debugInfo by remember { mutableStateOf<String?>(null) }
    var epgWindowStartIso by remember { mutableStateOf<String?>(null) }
    var categoryFilter by rememberSaveable { mutableStateOf<String?>(null) }
    var showEpgGrid by rememberSaveable { mutableStateOf(false) }

    // The effect is in composition only while fullscreen with a window, so leaving fullscreen runs
    // onDispose and clears the exclusion. If the context is not an Activity, window is null and no
    // exclusion is set.
    if (getSeriesState(playerState).isFullScreen && window != null) {
        DisposableEffect(Unit) {
            // Keep system back/edge gestures from stealing swipes over the fullscreen player
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val decorView = window.decorView
                // The rect is sized from the decor view at the moment fullscreen starts and is not
                // recomputed if the view later resizes.
                decorView.systemGestureExclusionRects = listOf(Rect(0, 0, decorView.width, decorView.height))
            }
            onDispose {
                // systemGestureExclusionRects exists only from API 29 (Q), so clearing needs the
                // same check as setting.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    window.decorView.systemGestureExclusionRects = emptyList()
                }
            }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        // Runs once per entry into this screen: the live key is cleared before playback is forced
        // to start.
        LaunchedEffect(Unit) {
            videoPlayerViewModel.setLiveKey(null)
            viewModel.forcePlay()
        }

        LaunchedEffect(isStateTrue(isCastConnected)) {
            Log.d("PlayerScreen", "Cast connected: ${isStateTrue(isCastConnected)}")
        }

        LaunchedEffect(Unit) { viewModel.startMonitoring(context) }

        // Paired with startMonitoring so monitoring lasts exactly as long as this screen is
        // composed.
        DisposableEffect(Unit) { onDispose { viewModel.stopMonitoring() } }

        val genreListState = rememberLazyListState()
        val channelFocusRequester = remember { FocusRequester() }
        val toggleBlocker = rememberSaveable { mutableStateOf(false) }

        // Back consumers registered per content tab
        val tvBackConsumers = remember { mutableMapOf<String, () -> Boolean>() }
        val movieBackConsumers = remember { mutableMapOf<String, () -> Boolean>() }
        val seriesBackConsumers = remember { mutableMapOf<String, () -> Boolean>() }

        val backConsumers = when (getSeriesState(playerState).contentType) {
            ContentType.TV -> tvBackConsumers
            ContentType.MOVIES -> movieBackConsumers
            ContentType.SERIES -> seriesBackConsumers
        }

        val focusRequesters = remember {
            mapOf(
                null to FocusRequester(),
                ContentType.TV to FocusRequester(),
                ContentType.MOVIES to FocusRequester(),
                ContentType.SERIES to FocusRequester()
            )
        }

        val tabFocusRequester = focusRequesters[getSeriesState(playerState).contentType]

        var focusedTvItemId by remember { mutableStateOf<String?>(null) }
        var focusedMovieItemId by remember { mutableStateOf<String?>(null) }
        var focusedSeriesItemId by remember { mutableStateOf<String?>(null) }
        val dpadConsumers = remember { mutableMapOf<String, () -> Boolean>() }

        val primaryPlaylist = getSeriesState(playerState).currentStreamUrl
        val channelList = getSeriesState(playerState).selectedChannel

        // D-pad handlers belong to the current stream and channel, so they are dropped whenever
        // either changes.
        LaunchedEffect(primaryPlaylist, channelList) {
            dpadConsumers.clear()
        }

        LaunchedEffect(
            getSeriesState(playerState).tvGenres,
            getSeriesState(playerState).movieGenres,
            getSeriesState(playerState).seriesGenres,
            getSeriesState(playerState).channels,
            getSeriesState(playerState).contentType,
            isUiEnabled
        ) {
            // toggleBlocker is saveable and is never set back to false here, so after back
            // navigates to categories, automatic focus stays off even across recreation.
            if (!isUiEnabled || toggleBlocker.value) return@LaunchedEffect

            val state = getSeriesState(playerState)
            try {
                if (state.channels.isEmpty()) {
                    // requestFocus throws IllegalStateException when its target is not attached
                    // yet, such as before first layout. Skipping that attempt is preferred to
                    // crashing.
                    focusRequesters[state.contentType]?.requestFocus()
                } else {
                    channelFocusRequester.requestFocus()
                }
            } catch (_: IllegalStateException) { }
        }

        val shouldRestoreFocus = !toggleBlocker.value && isUiEnabled && !showEpgGrid

        BackHandler(enabled = shouldRestoreFocus) {
            val consumers = when (getSeriesState(playerState).contentType) {
                ContentType.TV -> tvBackConsumers
                ContentType.MOVIES -> movieBackConsumers
                ContentType.SERIES -> seriesBackConsumers
            }
            // any() stops at the first consumer that returns true, so later consumers are not
            // called once back is handled. The map iterates in insertion order.
            if (consumers.values.any { it() }) return@BackHandler

            // Set before navigating so the focus effect and this handler stay disabled for the
            // rest of the screen's life.
            toggleBlocker.value = true
            onMoreCategoriesClick(getSeriesState(playerState).contentType)
        }

        var isGenreListVisible by remember { mutableStateOf(false) }
        var shouldRestoreChannelFocus by remember { mutableStateOf(false) }
        var autoExpandOnChannelChange by remember { mutableStateOf(false) }
        var dragAmountAccumulator by remember { mutableStateOf(0f) }

        val categoriesRightState = profileState.value.isCategoriesOnRight

        // Horizontal swipe toward the genre side toggles the genre list
        val swipeModifier = Modifier.pointerInput(categoriesRightState) {
            detectHorizontalDragGestures(
                onDragEnd = {
                    val movedRight = dragAmountAccumulator > 0
                    if (movedRight != categoriesRightState) {
                        viewModel.toggleGameListExpanded()
                    }
                    dragAmountAccumulator = 0f
                },
                onHorizontalDrag = { _, dragAmount ->
                    dragAmountAccumulator += dragAmount
                }
            )
        }

        val activeGenres = when (getSeriesState(playerState).contentType) {
            ContentType.TV -> getSeriesState(playerState).tvGenres
            ContentType.MOVIES -> getSeriesState(playerState).movieGenres
            ContentType.SERIES -> getSeriesState(playerState).seriesGenres
        }

        val activeSelectedId = when (getSeriesState(playerState).contentType) {
            ContentType.TV -> getSeriesState(playerState).selectedTvGenreId
            ContentType.MOVIES -> getSeriesState(playerState).selectedMovieGenreId
            ContentType.SERIES -> getSeriesState(playerState).selectedSeriesGenreId
        }

        val isChannelFirstVisibleItem = remember { mutableStateOf(false) }

        LaunchedEffect(activeSelectedId, getSeriesState(playerState).contentType, activeGenres.size) {
            // If the selected id is null or missing from the list, index is -1 and no scroll
            // happens.
            val index = activeGenres.indexOfFirst { it.id == activeSelectedId }
            if (index >= 0) {
                genreListState.scrollToItem(index)
            }
            // Cleared after every programmatic scroll, so only a later user scroll marks the list
            // visible.
            isGenreListVisible = false
        }

        LaunchedEffect(genreListState.isScrollInProgress) {
            if (genreListState.isScrollInProgress) {
                isGenreListVisible = true
            }
        }

        LaunchedEffect(genreListState.isScrollInProgress, isGenreListVisible) {
            // A scroll has settled without the list being revealed, so channel focus is queued for
            // restoring.
            if (!genreListState.isScrollInProgress && !isGenreListVisible) {
                shouldRestoreChannelFocus = true
            }
        }

        val isGenreFiltered = remember(
            getSeriesState(playerState).contentType,
            getSeriesState(playerState).selectedTvGenreId,
            getSeriesState(playerState).selectedMovieGenreId,
            getSeriesState(playerState).selectedSeriesGenreId
        ) {
            when (getSeriesState(playerState).contentType) {
                // Both null and "all" count as unfiltered. Any other id means a genre filter is
                // active.
                ContentType.TV -> getSeriesState(playerState).selectedTvGenreId.let { it != null && it != "all" }
                ContentType.MOVIES -> getSeriesState(playerState).selectedMovieGenreId.let { it != null && it != "all" }
                ContentType.SERIES -> getSeriesState(playerState).selectedSeriesGenreId.let { it != null && it != "all" }
            }
        }

        var isSingleGenreAutoSkipped by rememberSaveable { mutableStateOf(false) }
        var hasUserInteracted by rememberSaveable { mutableStateOf(false) }

        rememberUpdatedState(isSingleGenreAutoSkipped)

        LaunchedEffect(getSeriesState(playerState).isFullScreen) {
            // Also fires on first composition, reporting the initial fullscreen value.
            onPlayerReady(getSeriesState(playerState).isFullScreen)
        }

        val onToggleGenreList = { viewModel.toggleGameListExpanded() }

        LaunchedEffect(
            getSeriesState(playerState).tvGenres,
            getSeriesState(playerState).movieGenres,
            getSeriesState(playerState).seriesGenres,
            getSeriesState(playerState).contentType,
            profileState.value.profileId
        ) {
            // Selection is restored for the current profile and tab whenever a genre list, the tab
            // or the profile changes.
            viewModel.restoreGenreSelection(profileState.value.profileId, getSeriesState(playerState).contentType)
        }

        LaunchedEffect(
            getSeriesState(playerState).isLoading,
            getSeriesState(playerState).contentType,
            activeGenres.isNotEmpty()
        ) {
            // isUiEnabled and the cast state are read here but are not keys. A change in them
            // alone does not rerun this check.
            if (activeGenres.isEmpty() || !isUiEnabled || isStateTrue(isCastConnected) || getSeriesState(playerState).isLoading) {
                backConsumers.clear()
            }
        }

        Box(modifier = Modifier.fillMaxSize()) {
            LaunchedEffect(
                getSeriesState(playerState).selectedTvGenreId,
                getSeriesState(playerState).selectedMovieGenreId,
                getSeriesState(playerState).selectedSeriesGenreId
            ) {
                shouldRestoreChannelFocus = true
            }

            Scaffold(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.background)
                    .statusBarsPadding()
                    .navigationBarsPadding(),
                bottomBar = {
                    if (isUiEnabled && !getSeriesState(playerState).isFullScreen && !isStateTrue(isCastConnected)) {
                        NavigationBar {
                            ContentType.values().forEach { type ->
                                NavigationBarItem(
                                    selected = getSeriesState(playerState).contentType == type,
                                    onClick = {
                                        if (getSeriesState(playerState).contentType == type) {
                                            // Tapping the tab that is already selected opens its
                                            // category screen instead of reselecting it.
                                            onMoreCategoriesClick(type)
                                        } else {
                                            viewModel.setContentType(type)
                                        }
                                    },
                                    icon = {},
                                    label = { Text(type.name) }
                                )
                            }
                        }
                    }
                }
            ) { paddingValues ->
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
                        .then(swipeModifier)
                )
            }

            // Placed after the Scaffold in the same Box so the overlay draws on top of the content
            // and bottom bar.
            if (getSeriesState(playerState).isEpgGridVisible) {
                EpgGridOverlay(
                    getSeriesState(playerState).selectedChannel,
                    getSeriesState(playerState).epgPrograms,
                    { viewModel.hideEpgGrid() },
                    isUiEnabled
                ) { program, channel ->
                    viewModel.playEpgProgram(program, channel)
                }
            }
        }
    }
}
