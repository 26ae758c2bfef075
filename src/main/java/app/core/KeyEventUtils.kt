package app.core

import kotlin.Result
import kotlin.coroutines.intrinsics.intercepted
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.media3.common.C
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * Key event readings as the key handlers take them: the Compose event type as an int (2 key
 * down, 1 key up, 0 other) and the key as a packed Key; sp sizes as packed TextUnits; the toolbar
 * menus' cross-fade alphas; the cached OpenInFull icon; and the app's navigation host.
 */
object KeyEventUtils {
    // Starts the created coroutine c on its dispatcher (ComposeWindowHost.onStart); a failure while starting goes to completion.
    @JvmStatic fun startCancellable(c: kotlin.coroutines.Continuation<Unit>, completion: kotlin.coroutines.Continuation<*>) {
        try {
            c.intercepted().resumeWith(Result.success(Unit))
        } catch (e: Throwable) {
            completion.resumeWith(Result.failure(e))
        }
    }
    @JvmField var openInFullIcon: ImageVector? = null

    @JvmStatic fun getType(event: android.view.KeyEvent): Int = when (KeyEvent(event).type) {
        KeyEventType.KeyDown -> 2
        KeyEventType.KeyUp -> 1
        else -> 0
    }

    @JvmStatic fun eventType(event: android.view.KeyEvent): Int = getType(event)
    @JvmStatic fun getAction(event: android.view.KeyEvent): Int = getType(event)
    @JvmStatic fun actionOf(event: android.view.KeyEvent): Int = getType(event)

    @JvmStatic fun getKey(event: android.view.KeyEvent): Long = KeyEvent(event).key.keyCode

    @JvmStatic @JvmName("sp") fun sp(value: Int): TextUnit = value.sp
    @JvmStatic @JvmName("toSp") fun toSp(value: Int): TextUnit = value.sp
    @JvmStatic @JvmName("fontSize") fun fontSize(style: androidx.compose.ui.text.TextStyle): TextUnit = style.fontSize

    /** Fade-through: the first view fades out over the first half, the second in over the second. */
    @JvmStatic fun computeAlphas(out: FloatArray, progress: Float) {
        if (progress <= 0.5f) {
            out[0] = 1f - progress * 2f
            out[1] = 0f
        } else {
            out[0] = 0f
            out[1] = progress * 2f - 1f
        }
    }

    /**
     * The navigation host (AppNavigation) that MainActivity's content shows: "main" is the start
     * destination and the other routes are the ones the screens navigate to.
     */
    @JvmStatic
    @Composable
    fun mainScreen(
        navController: NavHostController,
        authViewModel: AuthViewModel,
        iptvViewModel: IptvViewModel,
        playerViewModel: PlayerViewModel,
        isTv: Boolean,
        onExit: () -> Unit,
        videoPlayerViewModel: VideoPlayerViewModel? = null,
        modifier: Modifier? = null,
        startGoogleSignIn: () -> Any?,
        onImportM3uFileClick: () -> Any?,
        onVoiceSearchClick: () -> Any?
    ) {
        NavHost(navController, startDestination = "main", modifier = modifier ?: Modifier) {
            // main (ComposeLambda8 kind 0, AppNavigation.kt:500): AppScaffold, the rail beside the selected tab.
            composable("main") { entry ->
                remember(navController, iptvViewModel) {
                    ComposeLambda8(authViewModel, playerViewModel, iptvViewModel, navController, 0)
                }.invoke(this, entry, currentComposer, 0)
            }
            // my_playlists (the settings tab's My playlists): the stored playlists, each with its card; its back arrow
            // (ComposeLambda kind 3) returns.
            composable("my_playlists") {
                val authState = authViewModel.uiState.collectAsState().value
                Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(16.dp)) {
                    ComposeLambda(3, NoArgFunction { navController.popBackStack() }).invoke(currentComposer, 0)
                    // A card's Edit returns to the main screen on the Add playlist tab (ResultHandler2 kind 0: the tab
                    // asked for, then "main" with this route popped).
                    val onTab = remember(iptvViewModel, navController) { ResultHandler2(0, iptvViewModel, navController) }
                    PortalsSection(authState, authViewModel, playerViewModel) { onTab.invoke(it) }
                }
            }
            // The player route shows the fullscreen player with the stream the player view model
            // plays. The controls' browse button opens the channels (or, for a series, the
            // episodes) over the player; Back or a tap outside closes them, and Back without them
            // closes the player and returns.
            composable("player") {
                val playerState = playerViewModel.uiState.collectAsState().value
                var showBrowse by remember { mutableStateOf(false) }
                val authState = authViewModel.uiState.collectAsState().value
                // Minimizing the full-screen player (the controls' resize button, or Back) shows it in
                // the mini player: popped back to when it lies behind (MultiActionHandler kind 1), else opened.
                var wasFullScreen by remember { mutableStateOf(false) }
                LaunchedEffect(playerState.isFullScreen) {
                    if (playerState.isFullScreen) {
                        wasFullScreen = true
                    } else if (wasFullScreen && playerState.currentStreamUrl != null) {
                        if (navController.previousBackStackEntry?.destination?.route == "mini_player") navController.popBackStack()
                        else navController.navigate("mini_player") { popUpTo("player") { inclusive = true } }
                    }
                }
                val videoViewModel = videoPlayerViewModel ?: viewModel(LocalActivity.current as ComponentActivity)
                // Nothing playing and not full screen: the player screen (its rail, lists and search); its exit is
                // MultiActionHandler kind 1 (on this route a live stream is minimized in place, else the stack pops).
                if (playerState.currentStreamUrl == null && !playerState.isFullScreen) {
                    PlayerScreen(
                        authViewModel, playerViewModel, videoViewModel, true, {},
                        remember(navController, videoViewModel) {
                            MultiActionHandler(playerViewModel, videoViewModel, authViewModel, navController, iptvViewModel, 1)
                        } as (Boolean) -> Unit,
                        NavigationActions(navController, 2) as (String) -> Unit, {},
                        NavigationActions(navController, 1) as (String) -> Unit,
                        { type: ContentType2 -> navController.navigate("categories/" + type.name) }, {}, {}
                    )
                    return@composable
                }
                PlayerComposables.FullscreenPlayer(
                    playerState, authState, videoViewModel,
                    playerViewModel, true, showBrowse,
                    {
                        if (showBrowse) showBrowse = false
                        else {
                            // Leaving saves where a movie or an episode stopped (MultiActionHandler kind 1), which
                            // FullscreenPlayer resumes from.
                            // (the state as it is now: read here, this handler stays the same object as the state
                            // changes, and the player does not re-apply it, showing its controls, on every change)
                            val playerState = playerViewModel.uiState.value
                            val player = videoViewModel.player.value
                            if (player != null && playerState.currentStreamUrl != null && !playerState.isChannelSwitching) {
                                val duration = player.duration.takeIf { it != C.TIME_UNSET }
                                val series = playerState.selectedSeries
                                val episode = playerState.selectedEpisode
                                when (playerState.contentType) {
                                    ContentType2.MOVIES -> playerState.selectedMovie?.let { playerViewModel.savePlaybackProgress(it, null, player.currentPosition, duration) }
                                    ContentType2.SERIES -> if (series != null && episode != null) playerViewModel.savePlaybackProgress(series, episode, player.currentPosition, duration)
                                    else -> {}
                                }
                            }
                            if (playerState.isFullScreen) playerViewModel.minimizePlayer()
                            else { playerViewModel.closePlayer(); navController.popBackStack() }
                        }
                    },
                    showBrowse, { showBrowse = !showBrowse }, {}
                )
                // The guide button's programme list over it; a programme plays from the channel's archive.
                val channel = playerState.selectedChannel
                if (playerState.isEpgGridVisible && channel != null) {
                    PlayerComposables.EpgGridOverlay(channel, playerState.epgPrograms, { playerViewModel.hideEpgGrid() }, false) { c, program ->
                        playerViewModel.playEpgProgram(program, c)
                    }
                }
                // A locked genre picked in the channel overlay asks for the PIN over the player, as the first commit's
                // PlayerScaffoldContent draws it over its full-screen branch (ViewModelCallback 7, ActionDispatcher 9).
                if (playerState.isPinRequired) {
                    PlayerComposables.PinEntryOverlay(
                        remember(playerViewModel) { ActionDispatcher(playerViewModel, 9) } as () -> Unit,
                        remember(playerViewModel) { ViewModelCallback(playerViewModel, 7) }
                    )
                }
            }
            // mini_player (ComposeLambda8 kind 1, AppNavigation.kt:329): the mini player; its
            // Fullscreen enters the full-screen player (InvokeAction 1), Close resets it and leaves
            // (InvokeAction 0), Back leaves (RefreshableCallback 15).
            composable("mini_player") { entry ->
                val videoViewModel = videoPlayerViewModel ?: viewModel(LocalActivity.current as ComponentActivity)
                remember(navController, videoViewModel) {
                    ComposeLambda8(authViewModel, playerViewModel, videoViewModel, navController, 1)
                }.invoke(this, entry, currentComposer, 0)
            }
            // series_detail/{seriesId} (NavigationActions): the series' seasons and episodes; an
            // episode opens the player.
            composable("series_detail/{seriesId}") { entry ->
                SeriesDetailScreen(
                    Uri.decode(entry.arguments?.getString("seriesId").orEmpty()),
                    playerViewModel,
                    { navController.navigate("player") { launchSingleTop = true } },
                    { navController.popBackStack() },
                    iptvViewModel,
                    authViewModel.uiState.collectAsState().value
                )
            }
            // movie_detail/{movieId}: the movie's details with TMDB's data; Play opens the player.
            composable("movie_detail/{movieId}") { entry ->
                MovieDetailScreen(
                    Uri.decode(entry.arguments?.getString("movieId").orEmpty()),
                    playerViewModel,
                    { navController.navigate("player") { launchSingleTop = true } },
                    { navController.popBackStack() },
                    authState = authViewModel.uiState.collectAsState().value
                )
            }
            // category_detail/{contentType}/{genreId}/{genreName} (ComposeLambda6 kind 0, AppNavigation.kt:397;
            // opened by ItemClickHandler): all of a category's items; a movie or series opens its detail.
            composable("category_detail/{contentType}/{genreId}/{genreName}") { entry ->
                val playerState = playerViewModel.uiState.collectAsState()
                remember(navController, playerState, isTv) {
                    ComposeLambda6(0, playerViewModel, navController, playerState, isTv)
                }.invoke(this, entry, currentComposer, 0)
            }
            // categories/{contentType} (PlayerScreen's onMoreCategoriesClick: its selected tab tapped again, or its Back):
            // the type's categories in the first commit's category grid (ListItemRenderer kind 0); a tap opens the
            // category's category_detail route (ItemClickHandler kind 1), a long press makes it a favorite.
            composable("categories/{contentType}") { entry ->
                val type = ContentType2.valueOf(entry.arguments?.getString("contentType") ?: ContentType2.TV.name)
                val playerState = playerViewModel.uiState.collectAsState().value
                val genres = when (type) {
                    ContentType2.TV -> playerState.tvGenres
                    ContentType2.MOVIES -> playerState.movieGenres
                    ContentType2.SERIES -> playerState.seriesGenres
                }
                val onCategory = remember(navController) { ItemClickHandler(navController, playerViewModel) }
                val focusRequesters = remember { mutableMapOf<String, FocusRequester>() }
                val cards = ListItemRenderer(genres, focusRequesters, playerViewModel, onCategory, type, isTv)
                LazyVerticalGrid(GridCells.Adaptive(130.dp), Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background),
                    contentPadding = PaddingValues(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    items(genres.size, key = { genres[it].id }) { cards.invoke(this, it) }
                }
            }
            // A finished download plays offline from its file on the player route (ItemClickHandler).
            composable("downloads") {
                val onPlay = remember(navController) { ItemClickHandler(playerViewModel, navController) }
                downloadsScreen(playerViewModel, { onPlay.invoke(it) }, { navController.popBackStack() }, isTv)
            }
        }
    }
}
