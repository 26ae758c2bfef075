@file:JvmName("PlayerScreenKt")

package app.core

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import android.app.Activity
import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.dramerix.iptvverse.R
import android.view.ViewConfiguration
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.ui.draw.scale
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.graphics.Brush
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.icons.filled.FolderOpen
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.window.Dialog
import coil.compose.AsyncImage
import coil.ImageLoader
import android.graphics.Rect
import android.os.Build
import android.util.Log
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.media3.exoplayer.ExoPlayer
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Button
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface

object PlayerComposables {
    @JvmStatic @get:JvmName("getItemSpacing") val ItemSpacing = 16.dp
    /**
     * LandscapeContentGrid uses this 8dp value three times: as the outer padding of its Box, as
     * the grid's content padding and as the spacing between cells. The first cell therefore sits
     * 16dp from the edge.
     */
    @JvmStatic @get:JvmName("getGridPadding") val GridPadding = 8.dp
    /**
     * The vertical content padding above and below the card row in horizontalRowsContent.
     */
    val SmallSpacing = 4.dp
    /**
     * The minimum cell width given to GridCells.Adaptive. Example: a grid 700dp wide loses 8dp on
     * each side to the Box padding and 8dp on each side to the content padding, leaving 668dp.
     * Four columns need 4*150 + 3*8 = 624dp and five need 782dp, so four columns fit, each
     * stretched past 150dp.
     */
    @JvmStatic @get:JvmName("getCardWidth") val cardWidth = 150.dp
    /**
     * Defined as cardWidth, so anything sized with both values is square, and changing cardWidth
     * changes both.
     */
    val cardHeight = cardWidth


    /**
     * Picks the phone overlay by content type. The isActive flag arrives as the overlay's
     * isVisible, which in the series panel enables Back handling.
     */
    @JvmStatic
    @Composable
    fun LandscapeOverlayPanel(
        uiState: PlayerUiState,
        authState: AuthUiState,
        viewModel: PlayerViewModel,
        onDismiss: () -> Unit,
        overlayController: OD,
        isActive: Boolean
    ) {
        // Only SERIES gets the episode panel. TV and MOVIES both fall through to the channel
        // overlay, which reads channel and genre state only.
        if (uiState.contentType == ContentType2.SERIES) {
            SeriesEpisodesOverlay(uiState, viewModel, onDismiss, isActive)
        } else {
            // overlayController is passed as TVChannelsOverlay's coroutineScope argument.
            TVChannelsOverlay(uiState, authState, viewModel, onDismiss, overlayController, isActive)
        }
    }

        /**
         * Shows the selected series' episodes in a 380dp panel at the right edge, over a
         * full-screen layer that closes the overlay when tapped. Watched episodes form a read-only
         * section. Unwatched ones form a second section that a season header can narrow to one
         * season. Changing the expanded season moves focus to the first unwatched episode.
         */
        @JvmStatic
        @Composable
        fun SeriesEpisodesOverlay(
            uiState: PlayerUiState,
            viewModel: PlayerViewModel,
            onClose: () -> Unit,
            isVisible: Boolean
        ) {
            // When no series is selected, episodes is empty and only the "No episodes available"
            // text is drawn.
            val selectedSeries = uiState.selectedSeries
            val episodes = selectedSeries?.episodes ?: emptyList()
            // Keyed on selectedSeries alone, so the watched split is recomputed only when that
            // value changes, not when expandedSeasonId changes. The watched section always lists
            // every season.
            val watchedEpisodes = remember(selectedSeries) {
                episodes.filter { it.watched }
            }
            // null means no season is expanded, and the unwatched section then lists unwatched
            // episodes from all seasons. The state is local to this composable, so it starts
            // collapsed each time the overlay enters composition.
            var expandedSeasonId by remember { mutableStateOf<String?>(null) }
            // Example: unwatched episodes in seasons s1 and s2 with expandedSeasonId = "s2" give
            // only the s2 ones. Collapsing back to null gives both seasons again.
            val unwatchedEpisodes = remember(selectedSeries, expandedSeasonId) {
                val allUnwatched = episodes.filter { !it.watched }
                if (expandedSeasonId != null) {
                    allUnwatched.filter { it.seasonId == expandedSeasonId }
                } else {
                    allUnwatched
                }
            }
            
            // Focus management for the overlay
            val focusState = rememberOverlayFocusState { "episodes" }
            val scope = rememberCoroutineScope()
            // The panel's own requester. The first-item requester below is handed to the Episodes
            // section, which attaches it to its first row.
            val episodesFocusRequester = rememberFocusRequester()
            val episodesFirstItemFocusRequester = rememberFocusRequester()
            
            // Move focus to the first episode whenever the expanded season changes
            LaunchedEffect(expandedSeasonId) {
                // The 100ms wait gives the section a chance to compose and attach
                // episodesFirstItemFocusRequester before focus is requested. The effect also runs
                // on first composition with a null season, so the first unwatched episode takes
                // focus when the overlay opens.
                delay(100)
                // requestFocus throws while the requester is attached to nothing, for example when
                // the section is not shown. The exception is swallowed, so focus simply stays
                // where it was.
                try { episodesFirstItemFocusRequester.requestFocus() } catch (_: Exception) {}
            }

            // Children of a Box draw in order, so the full-screen close layer lies under the
            // panel. Only taps that miss the panel reach it.
            Box(modifier = Modifier.fillMaxSize()) {
                // Tapping outside the panel closes the overlay
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { onClose() }
                        )
                )

                // visible is the constant true, so the enter transition plays once, when the
                // overlay first composes. Both slide offsets are 0, so the visible effect is the
                // 300ms fade.
                AnimatedVisibility(
                    visible = true,
                    modifier = Modifier.align(Alignment.CenterStart),
                    enter = slideInHorizontally(
                        animationSpec = tween(300),
                        initialOffsetX = { 0 }
                    ) + fadeIn(animationSpec = tween(300)),
                    exit = slideOutHorizontally(
                        animationSpec = tween(300),
                        targetOffsetX = { 0 }
                    ) + fadeOut(animationSpec = tween(300))
                ) {
                    // The focus-state values are read once per composition of the panel. The
                    // regain flag is compared with the series id below, so a regain request left
                    // for another series id does not apply here.
                    val effectiveRegainInitialFocus = focusState.regainInitialFocus
                    val effectiveOnRegainInitialFocusChange = focusState.onRegainInitialFocusChange
                    val effectiveFocusedSection = focusState.focusedSection
                    val effectiveOnFocusedSectionChange = focusState.onFocusedSectionChange

                    // Enabled only while isVisible is true. A BackHandler composed later takes
                    // Back before handlers registered earlier, so an open overlay closes before
                    // the screen's own Back logic runs.
                    BackHandler(enabled = isVisible) {
                        onClose()
                    }
                    
                    // The colour scheme is read here, in composition, because the drawBehind
                    // lambda is a draw scope where MaterialTheme cannot be read.
                    val colorScheme = MaterialTheme.colorScheme
                    // The weighted empty Box takes all width left over by the fixed 380dp panel,
                    // which pushes the panel to the right edge. The panel's no-op clickable
                    // consumes taps on it, so they never reach the close layer underneath.
                    Row(
                        modifier = Modifier.fillMaxSize()
                    ) {
                        // Left side - Empty
                        Box(modifier = Modifier.weight(1f))

                        // Right side panel with episodes
                        Box(
                            modifier = Modifier
                                .width(380.dp)
                                .fillMaxHeight()
                                .drawBehind {
                                    // Paints the panel's surface colour at 92% opacity over the
                                    // full draw size, so the video stays faintly visible behind
                                    // the episodes.
                                    drawRect(
                                        color = colorScheme.surface.copy(alpha = 0.92f),
                                        topLeft = Offset(0f, 0f),
                                        size = Size(size.width, size.height)
                                    )
                                    // A 1dp outline line at x = 0 runs the full height and
                                    // separates the panel's left edge from the video. The stroke
                                    // width is converted to pixels with the draw scope's density.
                                    drawLine(
                                        color = colorScheme.outline.copy(alpha = 0.3f),
                                        start = Offset(0f, 0f),
                                        end = Offset(0f, size.height),
                                        strokeWidth = 1.dp.toPx()
                                    )
                                }
                                .clickable(
                                    enabled = true,
                                    onClick = {},
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                )
                                .focusRequester(episodesFocusRequester)
                                .focusable()
                                .onFocusChanged { state -> if (state.hasFocus) effectiveOnFocusedSectionChange("episodes") }
                                .focusGroup()
                        ) {
                            // Each shown section gets weight(1f), so with both sections present
                            // they split the panel height evenly, and a lone section takes it all.
                            Column(
                                modifier = Modifier.fillMaxSize()
                            ) {
                                // Watched Episodes Section
                                if (watchedEpisodes.isNotEmpty()) {
                                    // The watched list passes no focus requester, no seasons and
                                    // readOnly = true. Its regain flag is true only while the
                                    // "episodes" section holds focus and regainInitialFocus equals
                                    // this series' id. Its callback clears the request to null.
                                    EpisodesGroupSection(
                                        title = "Watched",
                                        episodes = watchedEpisodes,
                                        readOnly = true,
                                        firstItemFocusRequester = null,
                                        focusedEpisodeId = null,
                                        onFocusedEpisodeIdChange = null,
                                        regainInitialEpisodeFocus = effectiveFocusedSection == "episodes" && effectiveRegainInitialFocus == selectedSeries?.id,
                                        onRegainInitialEpisodeFocusChange = { effectiveOnRegainInitialFocusChange(null) },
                                        seasons = null,
                                        expandedSeasonId = null,
                                        onSeasonToggle = null,
                                        onSeasonFocused = null,
                                        onCloseOverlay = onClose,
                                        modifier = Modifier.weight(1f)
                                    )
                                }

                                // Divider to separate sections
                                if (watchedEpisodes.isNotEmpty() && unwatchedEpisodes.isNotEmpty()) {
                                    // The 1dp divider is drawn only when both sections are
                                    // present, so a panel with one section has no stray line.
                                    Box(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .height(1.dp)
                                            .background(Color.White.copy(alpha = 0.2f))
                                    )
                                }

                                // Non-watched Episodes Section
                                val seasons = selectedSeries?.episodes.orEmpty().mapNotNull { it.seasonId }.distinct()
                                // seasons is built from every episode, watched or not, with null
                                // ids dropped and duplicates removed. Example: ids [s1, s1, null,
                                // s2] give [s1, s2]. The section stays visible when seasons exist
                                // even if the expanded season has nothing unwatched, so its header
                                // can still be toggled closed.
                                if (unwatchedEpisodes.isNotEmpty() || seasons.isNotEmpty()) {
                                    // onSeasonToggle collapses the expanded season when its own
                                    // header is toggled and switches to another season otherwise.
                                    // Example: s1 expanded, toggling s1 gives null and toggling s2
                                    // gives s2. Each change reruns the focus effect above.
                                    EpisodesGroupSection(
                                        title = "Episodes",
                                        episodes = unwatchedEpisodes,
                                        readOnly = false,
                                        firstItemFocusRequester = episodesFirstItemFocusRequester,
                                        focusedEpisodeId = null,
                                        onFocusedEpisodeIdChange = null,
                                        regainInitialEpisodeFocus = effectiveFocusedSection == "episodes" && effectiveRegainInitialFocus == selectedSeries?.id,
                                        onRegainInitialEpisodeFocusChange = { effectiveOnRegainInitialFocusChange(null) },
                                        seasons = if (seasons.isNotEmpty()) seasons else null,
                                        expandedSeasonId = expandedSeasonId,
                                        onSeasonToggle = { seasonId ->
                                            expandedSeasonId = if (expandedSeasonId == seasonId) null else seasonId
                                        },
                                        onSeasonFocused = { /* no-op */ },
                                        onCloseOverlay = onClose,
                                        modifier = Modifier.weight(1f)
                                    )
                                }

                                // Empty state
                                if (watchedEpisodes.isEmpty() && unwatchedEpisodes.isEmpty() && seasons.isEmpty()) {
                                    // The empty message needs all three lists empty, for instance
                                    // no selected series or a series without episodes. A series
                                    // whose episodes all lack a season id and are all watched
                                    // still shows the watched section instead.
                                    Box(
                                        modifier = Modifier.fillMaxSize(),
                                        contentAlignment = Alignment.Center
                                    ) {
                                        Text(
                                            text = "No episodes available",
                                            fontSize = 16.sp,
                                            color = Color.White.copy(alpha = 0.6f)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * The player screen's content area (PlayerScaffoldContent, both layouts): PlayerContent under the content
         * modifier, compact when the screen is not expanded; the expanded one has the genre list beside it. A movie or series it hands on opens its detail: a series
         * through the primary callback, a movie through the secondary one (PlayerActionHandler, for its rows and grid
         * both). The content action is its retry and the close action its rows' close. The panel, overlay, selection
         * and text slots and the focus requesters are the rail's and overlays', which PlayerScaffoldContent draws itself.
         * It takes the composer and its callers' change and default masks as they pass them (PlayerContent compares
         * what it reads itself).
         */
        @JvmStatic
        fun mainContentArea(
            expanded: Boolean, playerUiState: PlayerUiState, authUiState: AuthUiState, authViewModel: AuthViewModel,
            viewModel: PlayerViewModel, items: List<*>, label: String?, listState: LazyListState, contentMap: Map<*, *>,
            extraContentMap: Map<*, *>, contentModifier: Modifier, contentEnabled: Boolean, panelVisible: Boolean,
            onPanelVisibleChange: (Boolean) -> Unit, overlayVisible: Boolean, onOverlayVisibleChange: (Boolean) -> Unit,
            onContentAction: () -> Unit, onPrimaryChange: (String) -> Unit, onSecondaryChange: (String) -> Unit,
            onTertiaryChange: (Any?) -> Unit, coroutineScope: CoroutineScope, primaryFocusRequester: FocusRequester?,
            onItemAction: ((Boolean) -> Unit)?, secondaryFocusRequester: FocusRequester,
            onSelectionChange: (Any?) -> Unit, firstText: String?, onFirstTextChange: (String) -> Unit, secondText: String?,
            onSecondTextChange: (String) -> Unit, thirdText: String?, onThirdTextChange: (String) -> Unit,
            onContentClose: () -> Unit, composer: Composer, changed: Int, changed1: Int, changed2: Int, changed3: Int,
            defaults: Int
        ) {
            // The lambda captures this call's playerUiState and callbacks, and it builds a new
            // PlayerActionHandler for each selection. Its last argument is 0 for a MediaItem2 and
            // 1 for any other item.
            val onSelectItem: (Any?) -> Unit = { item ->
                PlayerActionHandler(playerUiState, onPrimaryChange, onSecondaryChange, if (item is MediaItem2) 0 else 1).invoke(item)
            }
            // PlayerContent's two id callbacks are its rows' and grid's focus (PlayerActionHandler as onItemFocused):
            // a card passed over with the D-pad opens nothing (its row shows it as the preview), only a click does.
            val onFocusedItem: (String) -> Unit = {}
            // Built once and used by both layouts. expanded is passed inverted as the compact
            // flag, and the same no-op is passed for both focus callbacks.
            val content = PlayerContent(playerUiState, !expanded, authUiState, viewModel, authViewModel, onContentAction,
                onSelectItem, onContentClose, onFocusedItem, onFocusedItem, coroutineScope, items, listState, contentMap)
            // In the compact layout the content is invoked directly with the caller's composer and
            // a changed mask of 0. The early return skips the genre list.
            if (!expanded) {
                content.invoke(contentModifier, composer, 0)
                return
            }
            // The wide layout: the tab's genres (GenreItemContent rows in the genre list's state; a click selects and
            // loads one, as loadCategory does), the list's edge (ComposeLambda5 kind 1, a tap collapses it) and the content.
            val genres = when (playerUiState.contentType) {
                // The when is an expression over ContentType2, so it must name every value. A new
                // content type would fail to compile here until it gets a branch.
                ContentType2.TV -> playerUiState.tvGenres
                ContentType2.MOVIES -> playerUiState.movieGenres
                ContentType2.SERIES -> playerUiState.seriesGenres
            }
            // The cast is unchecked. Callers must pass a MutableMap<String, FocusRequester>,
            // because the genre rows read and store their requesters through it.
            @Suppress("UNCHECKED_CAST")
            val genreFocus = extraContentMap as MutableMap<String, FocusRequester>
            // mainContentArea itself is not @Composable, so the wide layout is put in a composable
            // lambda and invoked below with the composer it received.
            val area: @Composable () -> Unit = {
                Row(Modifier.fillMaxSize()) {
                    // The genre column is left out entirely while the list is collapsed. Its width
                    // comes from genreListWidth, read as dp, and it shares listState with the
                    // caller.
                    if (!playerUiState.isGenreListCollapsed) LazyColumn(Modifier.width(playerUiState.genreListWidth.dp).fillMaxHeight(), listState) {
                        // Each row is built by GenreItemContent and then invoked with the
                        // LazyItemScope and its index. The label defaults to an empty string when
                        // none was given, and a selection calls viewModel.loadCategory.
                        items(genres.size) { GenreItemContent(genres, genreFocus, {}, null, false, label.orEmpty(), { viewModel.loadCategory(it) },
                            coroutineScope, viewModel, playerUiState.contentType, 0L)(this, it) }
                    }
                    // Drawn between the genre list and the content. It reads contentEnabled and
                    // the ui state, and it is invoked with the current composer and a changed mask
                    // of 0.
                    ComposeLambda5(1, playerUiState, contentEnabled, viewModel).invoke(currentComposer, 0)
                    // weight(1f) gives the content all width left after the genre column and the
                    // edge element.
                    content.invoke(contentModifier.weight(1f), currentComposer, 0)
                }
            }
            // The lambda is invoked through its (Composer, Int) function form with the composer
            // passed in. A changed mask of 0 means nothing is assumed unchanged, so the area
            // recomposes in full.
            @Suppress("UNCHECKED_CAST")
            (area as (Composer, Int) -> Unit).invoke(composer, 0)
        }

        /**
         * A centred warning icon, title, message and Retry button. The title string doubles as the
         * icon's content description, and the button only calls onRetry.
         */
        @JvmStatic
        @Composable
        fun ServerProblemScreen(
            modifier: Modifier = Modifier,
            onRetry: () -> Unit
        ) {
            // The caller's modifier is applied before fillMaxSize, so caller padding shrinks the
            // area in which the column is centred.
            Box(
                modifier = modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    modifier = Modifier.padding(32.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Icon(
                        imageVector = Icons.Filled.Warning,
                        contentDescription = stringResource(R.string.player_server_problem_title),
                        modifier = Modifier.size(64.dp),
                        tint = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = stringResource(R.string.player_server_problem_title),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.headlineSmall
                    )
                    Text(
                        text = stringResource(R.string.player_server_problem_message),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyLarge
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    // The button label is a fixed English "Retry", while the texts above come from
                    // string resources.
                    Button(onClick = onRetry) {
                        Text(text = "Retry")
                    }
                }
            }
        }

        /**
         * Shows two 320dp columns over a close-on-tap layer: the TV genres, and the channels of
         * the locally selected genre. A genre click updates the local choice and tells the view
         * model. A channel click plays that channel. Whenever the playing channel is not in the
         * chosen genre, the genre's first channel is selected automatically.
         */
        @JvmStatic
        @Composable
        fun TVChannelsOverlay(
            uiState: PlayerUiState,
            authState: AuthUiState,
            viewModel: PlayerViewModel,
            onClose: () -> Unit,
            coroutineScope: CoroutineScope,
            isVisible: Boolean
        ) {
            // The remember key resets the local choice whenever the view model's selected genre
            // changes. A click sets the local value at once. Example: a click on g5 shows g5's
            // channels immediately, and when the view model then reports g5 the reset yields the
            // same value.
            var selectedGenreId by remember(uiState.selectedTvGenreId) { mutableStateOf(uiState.selectedTvGenreId) }
            
            // A genre without an entry in channelsByGenre yields an empty list, so the channel
            // column is empty until that genre's channels arrive.
            val channelsForSelectedGenre = remember(selectedGenreId, uiState.channelsByGenre) {
                uiState.channelsByGenre[selectedGenreId] ?: emptyList()
            }

            val focusState = rememberOverlayFocusState { "categories" }
            val categoriesFocusRequester = rememberFocusRequester()
            val channelsFirstItemFocusRequester = rememberFocusRequester()
            val channelsFocusRequester = rememberFocusRequester()

            // Move focus to the first channel whenever the selected genre changes
            LaunchedEffect(selectedGenreId) {
                // Waits 100ms so the new genre's first channel row can compose before focus is
                // requested. The effect also runs once when the overlay opens.
                delay(100)
                // A requester that is not attached yet throws. The exception is dropped and focus
                // stays put.
                try { channelsFirstItemFocusRequester.requestFocus() } catch (_: Exception) {}
            }
            
            // Auto-select first channel when channels are loaded for the selected genre
            LaunchedEffect(selectedGenreId, uiState.channelsByGenre) {
                // Runs again when either the genre or the loaded channel map changes, so channels
                // that arrive late still trigger the check.
                val channels = uiState.channelsByGenre[selectedGenreId] ?: emptyList()
                if (channels.isNotEmpty()) {
                    // Example: playing c9 while the genre holds [c1, c2] selects c1. Playing c2
                    // changes nothing. With no channel playing, a null id is not in the list, so
                    // c1 is selected too. Picking a genre can therefore switch playback.
                    if (uiState.selectedChannel?.id !in channels.map { channel -> channel.id }) {
                        // Auto-select first channel of the selected genre
                        viewModel.onChannelSelected(channels.first())
                    }
                }
            }

            // The full-screen tap layer is drawn first, so only taps outside both columns reach it
            // and close the overlay.
            Box(modifier = Modifier.fillMaxSize()) {
                // Tapping outside the panels closes the overlay
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { onClose() }
                        )
                )

                // visible is always true and both offsets are 0, so opening shows a 300ms fade.
                AnimatedVisibility(
                    visible = true,
                    modifier = Modifier.align(Alignment.CenterStart),
                    enter = slideInHorizontally(
                        animationSpec = tween(300),
                        initialOffsetX = { 0 }
                    ) + fadeIn(animationSpec = tween(300)),
                    exit = slideOutHorizontally(
                        animationSpec = tween(300),
                        targetOffsetX = { 0 }
                    ) + fadeOut(animationSpec = tween(300))
                ) {
                    // Read in composition for the categories' focused background, which is passed
                    // down as a plain Color.
                    val colorScheme = MaterialTheme.colorScheme
                    // The children lay out as the categories column, then the channels column,
                    // then a filler Box. The filler takes the remaining width and leaves the video
                    // visible on the right.
                    Row(
                        modifier = Modifier.fillMaxSize()
                    ) {
                        // Left section - Categories
                        Column(
                            modifier = Modifier
                                .width(320.dp)
                                .fillMaxHeight()
                                .background(Color.Transparent)
                                .clickable(
                                    enabled = true,
                                    onClick = {},
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                )
                                .focusRequester(categoriesFocusRequester)
                                .focusable()
                                .onFocusChanged { state -> if (state.hasFocus) { } }
                                .focusGroup()
                        ) {
                            // Rows are spaced 6dp apart, with 16dp padding on every side of the
                            // list.
                            LazyColumn(
                                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 16.dp),
                                verticalArrangement = Arrangement.spacedBy(6.dp)
                            ) {
                                // A genre row is marked selected by comparing its id with the
                                // local choice, not with the view model's selection, so the mark
                                // moves as soon as a row is clicked.
                                itemsIndexed(uiState.tvGenres) { index, genre ->
                                    val isSelected = genre.id == selectedGenreId
                                    
                                    // The background turns primary at 80% opacity only on focus
                                    // (FocusOnly). enableScaling is on but focusedScale and
                                    // normalScale are both 1.0, so rows do not grow. The click
                                    // sets the local genre before calling
                                    // onTvChannelGenreSelected, so the list switches without
                                    // waiting for the view model.
                                    CategoryButton(
                                        genre = genre,
                                        isSelected = isSelected,
                                        index = index,
                                        modifier = Modifier.interactiveFocusHoverBackground(
                                            unfocusedBackground = androidx.compose.ui.graphics.Color.Transparent,
                                            focusedBackground = colorScheme.primary.copy(alpha = 0.8f),
                                            focusedTextColor = colorScheme.onPrimary,
                                            interactionMode = InteractionMode.FocusOnly,
                                            configuration = InteractiveConfiguration(
                                                shape = RoundedCornerShape(10.dp),
                                                enableScaling = true,
                                                focusedScale = 1.0f,
                                                normalScale = 1.0f,
                                                contentPaddingHorizontal = 16.dp,
                                                contentPaddingVertical = 12.dp,
                                                animationDuration = 150
                                            ),
                                            callbacks = InteractiveCallbacks(
                                                onClick = { 
                                                    selectedGenreId = genre.id
                                                    genre.id.let { genreId ->
                                                        viewModel.onTvChannelGenreSelected(genreId)
                                                    }
                                                },
                                                onFocusChanged = { isFocused -> }
                                            )
                                        )
                                    )
                                }
                            }
                            
                            // Navigation bar below the categories list
                            Spacer(modifier = Modifier.height(12.dp))
                            // The bar under the genres receives onClose, so it can close the
                            // overlay. Errors it reports are ignored.
                            NavigationBar(
                                onClose = onClose,
                                onError = { /* no-op */ },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp, vertical = 8.dp)
                            )
                        }

                        // Middle section - Channels
                        Column(
                            modifier = Modifier
                                .width(320.dp)
                                .fillMaxWidth()
                                .background(Color.Transparent)
                                .clickable(
                                    enabled = true,
                                    onClick = {},
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                )
                                .focusRequester(channelsFocusRequester)
                                .focusable()
                                .onFocusChanged { state -> if (state.hasFocus) { } }
                                .focusGroup()
                        ) {

                            // The channel list uses the same 6dp spacing and 16dp padding as the
                            // genre list.
                            LazyColumn(
                                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 16.dp),
                                verticalArrangement = Arrangement.spacedBy(6.dp)
                            ) {
                                // Rows are indexed by position in the selected genre's list. The
                                // per-row isFocused state is created fresh for each row.
                                itemsIndexed(channelsForSelectedGenre) { index, channel ->
                                    val isFocused = remember { mutableStateOf(false) }
                                    // The playing channel, matched by id, is what
                                    // PlaylistChannelButton receives as its isFocused flag. The
                                    // row's own focus is tracked separately in isFocused.
                                    val isPlaying = channel.id == uiState.selectedChannel?.id
                                    // A click calls onChannelSelected directly. The local genre
                                    // choice does not change, so the list stays on the same genre.
                                    PlaylistChannelButton(
                                        channel = channel,
                                        isFocused = isPlaying,
                                        onClick = { viewModel.onChannelSelected(channel) },
                                        onFocusChanged = { focused -> isFocused.value = focused },
                                        index = index
                                    )
                                }
                            }
                        }
                        
                        // Fill remaining space
                        Box(
                            modifier = Modifier.fillMaxSize()
                        ) {}
                    }
                }
            }
        }

    // Readers and writers of the screen's remembered states, for the Java lambdas.
    @JvmStatic
    fun isFlagSet(state: State<Boolean>): Boolean = state.value

    /**
     * Reading value from a State subscribes a composing caller to later changes. Writing a
     * MutableState's value schedules recomposition of every composition that read it.
     */
    @JvmStatic
    fun readBooleanState(state: State<Boolean>): Boolean = state.value

    /**
     * Like the other writers below, this sets value directly. The snapshot system then recomposes
     * readers of the state.
     */
    @JvmStatic
    fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    @JvmStatic
    fun storeBooleanState(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    @JvmStatic
    fun setStateValue(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /**
     * Same read as intValueOf, under another name for another Java caller.
     */
    @JvmStatic
    fun intValueOf(state: State<Int>): Int = state.value

    @JvmStatic
    fun layoutMode(state: State<Int>): Int = state.value

    // Java callers reach the file-level composables below through this object.
    @JvmStatic
    @Composable
    fun GenreFilterChip(genreLabel: String, genres: List<String>, onGenreSelected: (String) -> Unit, modifier: Modifier) =
        GenreFilterChipMenu(genreLabel, genres, onGenreSelected, modifier)

    /**
     * The package-qualified name is needed here. Unqualified, TvBrowserSection would resolve to
     * this member and call itself, so the qualifier reaches the top-level composable.
     */
    @JvmStatic
    @Composable
    fun TvBrowserSection(title: String, isHighlighted: Boolean, modifier: Modifier, content: @Composable () -> Unit) =
        app.core.TvBrowserSection(title, isHighlighted, modifier, content)

    // ─── EpgGridOverlay ──────────────────────────────────────────────
    @JvmStatic
    @Composable
    fun EpgGridOverlay(
        channel: ChannelInfo,
        programmes: List<EpgEntry>,
        onDismiss: () -> Unit,
        isTvDevice: Boolean,
        onProgrammeClick: (ChannelInfo, EpgEntry) -> Unit
    ) {
        // Used only to scroll to the programme airing now when the overlay opens.
        val listState = rememberLazyListState()
        // Attached to the LazyColumn itself. It is the focus fallback when no programme row has
        // registered a requester yet.
        val focusRequester = remember { FocusRequester() }
        // Focus requesters of the programme rows, by index
        val rowFocusRequesters = remember { mutableMapOf<Int, FocusRequester>() }
        // The programme last clicked. It keeps its highlight until the overlay closes, which the
        // click also triggers.
        val selectedProgramme = remember { mutableStateOf<EpgEntry?>(null) }
        // Index of the programme airing now, or -1
        val currentIndex = remember(programmes) {
            // A programme airs now when start <= now < end. Example: rows 10:00–11:00 and
            // 11:00–12:00 at exactly 11:00 give index 1. The value is computed once per programmes
            // list, so it does not move as time passes while the overlay stays open.
            val now = System.currentTimeMillis()
            programmes.indexOfFirst { it.startTime <= now && it.endTime > now }
        }

        // Always enabled while the overlay is composed. As the most recently registered handler,
        // it takes Back before the screen's handler.
        BackHandler(enabled = true) { onDismiss() }

        // Keyed on whether the list is non-empty, so the effect runs again when programmes first
        // arrive. mutableMapOf keeps insertion order, so firstOrNull is the first row that
        // composed, which need not be index 0.
        LaunchedEffect(Unit, isTvDevice, programmes.isNotEmpty()) {
            if (isTvDevice && programmes.isNotEmpty()) {
                (rowFocusRequesters.values.firstOrNull() ?: focusRequester).requestFocus()
            }
        }

        // A tap outside the content box dismisses the overlay. The no-op content click swallows
        // taps inside the box.
        OverlayScrim(
            onDismiss = onDismiss,
            onContentClick = {}
        ) {
            // Runs inside the scrim's content once per currentIndex value. An index of -1, meaning
            // nothing airs now, leaves the list at its top.
            LaunchedEffect(currentIndex) {
                if (currentIndex >= 0) listState.scrollToItem(currentIndex)
            }
            // fillMaxSize fills the scrim's 80% × 80% content box, not the whole screen.
            LazyColumn(
                state = listState,
                modifier = Modifier
                    .fillMaxSize()
                    .focusRequester(focusRequester)
            ) {
                // getOrPut creates one requester per index on first composition and reuses it
                // afterwards. Entries stay in the map when rows scroll away, so the map holds one
                // requester for every index ever shown.
                itemsIndexed(programmes) { index, programme ->
                    val rowFocusRequester = rowFocusRequesters.getOrPut(index) { FocusRequester() }
                    // A row is highlighted for either reason: it airs now, or it equals the last
                    // clicked programme.
                    val highlighted = index == currentIndex || selectedProgramme.value == programme
                    Text(
                        text = programme.title,
                        color = if (highlighted) PrimaryBlue else Color.White,
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(rowFocusRequester)
                            .clickable {
                                // Order matters: the row is marked, the programme is reported with
                                // its channel, and then onDismiss removes the overlay.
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

    /**
     * The accent used for highlighted EPG rows and for the fullscreen player's spinners.
     */
    private val PrimaryBlue = Color(0xFF2196F3)

    /**
     * Dimmed full-screen layer over the player: a tap beside the content calls onDismiss, a tap on
     * the content calls onContentClick.
     */
    @Composable
    private fun OverlayScrim(onDismiss: () -> Unit, onContentClick: () -> Unit, content: @Composable () -> Unit) {
        // The whole screen is dimmed to 70% black. indication = null means a tap leaves no ripple
        // on the scrim.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.7f))
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onDismiss),
            contentAlignment = Alignment.Center
        ) {
            // The content box covers 80% of the width and height on a dark background. Its own
            // clickable consumes taps, so a tap on the content never reaches the outer box's
            // onDismiss.
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.8f)
                    .fillMaxHeight(0.8f)
                    .background(Color(0xFF1E1E1E), RoundedCornerShape(12.dp))
                    .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onContentClick)
            ) {
                content()
            }
        }
    }

    /**
     * The package qualifier selects the top-level HorizontalMovieCard. Unqualified, the name would
     * resolve to this member and call itself.
     */
    @JvmStatic
    @Composable
    fun HorizontalMovieCard(movie: MediaItem2, isSelected: Boolean, onClick: () -> Unit, onLongClick: () -> Unit, onFocus: () -> Unit, focusRequester: FocusRequester, keyActionEnabled: Boolean, onKeyAction: () -> Unit) =
        app.core.HorizontalMovieCard(movie, isSelected, onClick, onLongClick, onFocus, focusRequester, keyActionEnabled, onKeyAction)

/**
 * Fullscreen player and EPG grid overlay composables.
 */

    // ─── FullscreenPlayer ────────────────────────────────────────────
    @JvmStatic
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
        // The stream URL decides what the Box shows first. A non-blank URL shows the player. A
        // blank one shows the loading spinner or the error, and neither while a channel switch is
        // covering the screen.
        val streamUrl = state.currentStreamUrl
        val mac = if (authState.isStalkerAuthenticated) authState.stalkerMacAddress else null
        val portal = if (authState.isStalkerAuthenticated) authState.stalkerPortalUrl else null
        val channelId = state.selectedChannel?.channelId
        val movieId = state.selectedMovie?.channelId
        val episodeId = state.selectedEpisode?.episodeId
        // The start position is recomputed only when the stream or the selected channel, movie or
        // episode changes. A non-null nextPlaybackStartPosition always wins. TV starts at 0.
        // Movies and episodes resume from their recently watched entry.
        val initialSeek = remember(streamUrl, channelId, movieId, episodeId) {
            state.nextPlaybackStartPosition ?: when (state.contentType) {
                ContentType.TV -> 0L
                // The movie's saved entry is matched by channelId and by MOVIES item type, so a TV
                // entry with the same id is not used.
                ContentType.MOVIES -> state.selectedMovie?.let { movie ->
                    val saved = state.recentlyWatchedChannels.firstOrNull {
                        it.channelId == movie.channelId && it.itemType == ContentType.MOVIES
                    }
                    // Example: saved 3,597,000 ms of 3,600,000 is within 5,000 ms of the end, so
                    // playback starts at 0. Saved 1,200,000 resumes there. Without a saved
                    // duration, the saved position is used as it is.
                    val position = saved?.playbackPositionMillis ?: 0L
                    val duration = saved?.durationMillis
                    // A nearly finished item starts from the beginning
                    if (position > 0L && duration != null && position >= duration - 5_000L) 0L else position
                } ?: 0L
                // Episodes are looked up the same way, matching the saved channelId against the
                // episode's episodeId with the SERIES item type.
                ContentType.SERIES -> state.selectedEpisode?.let { episode ->
                    val saved = state.recentlyWatchedChannels.firstOrNull {
                        it.channelId == episode.episodeId && it.itemType == ContentType.SERIES
                    }
                    val position = saved?.playbackPositionMillis ?: 0L
                    val duration = saved?.durationMillis
                    // The same 5,000 ms near-end rule as for movies. Example: position 2,590,000
                    // of 2,592,000 restarts at 0.
                    if (position > 0L && duration != null && position >= duration - 5_000L) 0L else position
                } ?: 0L
            }
        }
        // The configuration is read through a CompositionLocal, so an orientation change
        // recomposes this function with the new value.
        val context = LocalContext.current
        val isFullscreenDeviceLandscape = LocalConfiguration.current.orientation ==
            Configuration.ORIENTATION_LANDSCAPE

        val coroutineScope = rememberCoroutineScope()

        // Computed once per entry into composition. If the context is not an Activity, the device
        // counts as non-TV, and the phone overlay path is used.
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
            // On TV the tap callback is null, otherwise it is onBackClick. The remember is keyed
            // on orientation, so it is rebuilt after each rotation.
            if (isTvDevice) null else onBackClick
        }

        // The Box children stack in order: video or status, then the channel-switch cover, then
        // the overlay panels, then the autoplay countdown on top.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black)
        ) {
            // isNullOrBlank treats null and whitespace-only URLs alike, so neither reaches the
            // player view.
            if (!streamUrl.isNullOrBlank()) {
                // The player view plays the stream under the playing channel's, movie's or series' name (Stalker's MAC
                // and portal reach it through authState); its browse button is onPlayClick, and
                // leaving its fullscreen (Back) is onBackClick.
                VideoPlayerView(
                    streamUrl,
                    state.playingName,
                    "", { if (!it) onBackClick() }, onBackClick, isFullscreen, { playerViewModel.showEpgGrid() },
                    modifier = Modifier.fillMaxSize(),
                    videoPlayerViewModel = viewModel,
                    playerViewModel = playerViewModel,
                    fullscreenActivity = state.selectedChannel ?: ChannelInfo(streamUrl, ""),
                    externalEpgKey = initialSeek,
                    authState = authState,
                    isPreview = false,
                    onChannelListClick = onPlayClick
                )
            } else if (state.isStreamLoading && !state.isChannelSwitching) {
                // Skipped while a channel switch is in progress, because the switch cover below
                // draws its own spinner on black.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = PrimaryBlue)
                }
            } else if (state.error != null && !state.isChannelSwitching) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    // state.error is already non-null in this branch. Retry asks the player view
                    // model to retry the current stream.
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
                // An opaque black cover fades in over 150ms whenever isChannelSwitching is true,
                // hiding the last frame of the old channel until the switch ends.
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
                // Phones only. The overlay closes through onBackClick, and its isActive follows
                // landscape orientation, so the series panel handles Back only in landscape.
                LandscapeOverlayPanel(
                    uiState = state,
                    authState = authState,
                    viewModel = playerViewModel,
                    onDismiss = onBackClick,
                    overlayController = coroutineScope,
                    isActive = isFullscreenDeviceLandscape
                )
            }
            // TV devices only. Because the two conditions exclude each other on isTvDevice, at
            // most one overlay panel is composed at a time.
            if (isTvDevice && showLandscapeOverlay) {
                // The panel's Boolean argument is ignored here. Both of its close paths end in
                // onPlayClick.
                TvBrowserPanel(
                    uiState = state,
                    authState = authState,
                    viewModel = playerViewModel,
                    toggleManualAdvance = { onPlayClick() },
                    scope = coroutineScope
                )
            }

            // Series autoplay: countdown overlay with cancel button
            val autoplaySeconds = state.autoplayCountdownSeconds
            // The countdown is shown only while both the seconds and the next episode are
            // non-null, so clearing either one in the view model removes the card.
            val nextEpisode = state.nextEpisode
            // Example: autoplayCountdownSeconds = 5 with a next episode shows the card. Setting
            // the seconds to null after cancelAutoplay hides it on the next composition.
            if (autoplaySeconds != null && nextEpisode != null) {
                AutoplayCountdownOverlay(
                    episode = nextEpisode,
                    countdownSeconds = autoplaySeconds,
                    onCancel = playerViewModel::cancelAutoplay
                )
            }
        }
    }

    /**
     * Lists a genre's channels as ChannelCell rows. When the list is empty, it shows a spinner
     * while the genre key is loading and a message otherwise. The list returns to the top whenever
     * the key changes.
     */
    @JvmStatic
    @Composable
    fun TvChannelsList(
        list: List<ChannelInfo>,
        title: String,
        subtitle: String,
        onSelect: (ChannelInfo) -> Unit,
        onFocus: (ChannelInfo) -> Unit,
        state: LazyListState,
        viewModel: PlayerViewModel,
        playerState: PlayerUiState,
        key: String,
        focused: Boolean,
    ) {
        // An empty list has two states. If key is in isLoadingContentForGenre, a spinner is shown.
        // Otherwise the channels are known to be absent and the message appears.
        if (list.isEmpty()) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                ,
                contentAlignment = Alignment.Center,
            ) {
                // The group is still loading: show a spinner instead of the empty message.
                if (key in playerState.isLoadingContentForGenre) {
                    CircularProgressIndicator(color = Color.Gray)
                } else {
                    Text(
                        text = "No channels available",
                        color = Color.Gray.copy(alpha = 0.7f),
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
            }
        } else {
            // selected mirrors focused through the effect below, so it changes one frame after
            // focused does, and it starts as false.
            val selected = remember {
                mutableStateOf(false)
            }
            // Each change of focused copies the new value into selected, which every ChannelCell
            // receives.
            LaunchedEffect(focused) {
                selected.value = focused
            }
            // The effect also runs on first composition. Example: moving from the "news" key to
            // "sports" with the same list state scrolls back to the first channel.
            LaunchedEffect(state, key) {
                state.scrollToItem(0)
            }
            LazyColumn (
                modifier = Modifier
                    .fillMaxSize(),
                state = state,
                contentPadding = PaddingValues(vertical = 8.dp),
            ) {
                // Each cell receives the list-wide title, focused and selected values. The
                // per-channel playing state is worked out inside ChannelCell from playerState.
                items(list) { item ->
                    ChannelCell(
                        item = item,
                        title = title,
                        focused = focused,
                        selected = selected.value,
                        onSelect = onSelect,
                        onFocus = onFocus,
                        viewModel = viewModel,
                        playerState = playerState,
                    )
                }
            }
        }
    }

    // --- Dedicated composable for the program guide list ---
    @JvmStatic
    @Composable
    fun TvProgramList(
        channel: ChannelInfo?,
        programs: List<Any>,
        isLoading: Boolean,
        listState: LazyListState,
        authState: AuthUiState,
        viewModel: PlayerViewModel,
        isActive: Boolean
    ) {
        // The branches are checked in order, so a null channel wins over isLoading. While no
        // channel is selected, the spinner never shows.
        when {
            // No channel selected
            channel == null -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text("Select a channel to view program guide", color = Color.White.copy(alpha = 0.7f),
                        style = MaterialTheme.typography.bodyMedium,

                        textAlign = TextAlign.Center)
                }
            }
            // Initial program load
            isLoading -> {
                // The spinner shows only while isLoading is true and a channel is selected.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = Color.White)
                }
            }
            // Program list is empty: nothing is shown
            programs.isEmpty() -> {
            }
            // Display the program list
            else -> {
                // The flag is shared with LazyListContent, together with isActive.
                val forceUpdate = remember { mutableStateOf(false) }
                // Re-runs whenever the list's active state changes
                LaunchedEffect(isActive) {
                    // The flag is cleared every time the list turns inactive, so it is false again
                    // when the list next becomes active.
                    if (!isActive) forceUpdate.value = false
                }
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                    contentPadding = PaddingValues(vertical = 8.dp),
                ) {
                    // LazyListContent returns an extension function that is invoked here on this
                    // LazyColumn's LazyListScope, so its items become this list's rows.
                    LazyListContent(programs, isActive, channel, viewModel, forceUpdate).invoke(this)
                } // End of LazyColumn
            }
        }
    }

    /**
     * The TV browser slides down from the top over a 30%-black backdrop that closes it on tap. The
     * selected genre, channel and category, plus the active panel index, live here as
     * MutableStates and are passed to ChannelsBrowserContent, which reads and writes them. Back
     * always closes the browser.
     */
    @JvmStatic
    @Composable
    fun TvChannelsBrowser(
        playerState: PlayerUiState,
        authState: AuthUiState,
        viewModel: PlayerViewModel,
        onClose: () -> Unit,
        scope: CoroutineScope,
    ) {
        // The local genre resets whenever the view model's selectedTvGenreId changes, like the
        // overlay's selection.
        val selectedTab = remember(playerState.selectedTvGenreId) {
            mutableStateOf(playerState.selectedTvGenreId)
        }
        // The id of the channel picked inside the browser. While it is null, the playing channel
        // stands in for it.
        val selectedChannel = remember {
            mutableStateOf<String?>(null)
        }
        val selectedCategory = remember {
            mutableStateOf<String?>(null)
        }
        // Starts at 1. ChannelsBrowserContent receives the state and can change it.
        val panelIndex = remember {
            mutableStateOf(1)
        }

        val channels = remember(selectedTab.value, playerState.channelsByGenre) {
            (playerState.channelsByGenre)[selectedTab.value] ?: emptyList()
        }

        // Example: local id c3 with channels [c1, c3] gives c3's ChannelInfo. After switching to a
        // genre without c3, the lookup gives null. With no local id, the view model's playing
        // channel is used.
        val selChannelInfo = remember(selectedChannel.value, playerState.selectedChannel, channels) {
            if (selectedChannel.value != null) {
                // The lookup searches only the current genre's channels, so a local id from
                // another genre yields null rather than a stale ChannelInfo.
                channels.firstOrNull { it.id == selectedChannel.value }
            } else {
                playerState.selectedChannel
            }
        }

        val categoriesListState = rememberLazyListState()
        val channelsListState = rememberLazyListState()
        val programsListState = rememberLazyListState()

        // A new genre starts its channel list at the top. The effect also runs once when the
        // browser opens.
        LaunchedEffect(selectedTab.value) {
            channelsListState.scrollToItem(0)
        }
        // Runs on open and whenever the genre or the channel map changes. This tells the view
        // model which genre the browser shows, even when only the loaded channels changed.
        LaunchedEffect(selectedTab.value, playerState.channelsByGenre) {
            viewModel.onTabChanged(selectedTab.value)
        }

        // Remembered per onClose, so the BackHandler is not handed a new lambda on every
        // recomposition.
        val onCloseCallback = remember(onClose) {
            {
                onClose()
            }
        }
        // Enabled unconditionally. While the browser is composed, it takes Back before any handler
        // registered earlier.
        BackHandler(true, onCloseCallback)

        // The backdrop is drawn first and the panel second, so only taps outside the panel reach
        // the backdrop's close.
        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // Dimmed backdrop; tapping it closes the browser.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.3f))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onClose() },
                    )
            )
            // The offsets -it are the panel's full height, so it slides from fully above the top
            // edge while fading in over 300ms.
            AnimatedVisibility(
                visible = true,
                modifier = Modifier.align(Alignment.TopCenter),
                enter = slideInVertically(animationSpec = tween(300), initialOffsetY = { -it }) +
                    fadeIn(animationSpec = tween(300)),
                exit = slideOutVertically(animationSpec = tween(300), targetOffsetY = { -it }) +
                    fadeOut(animationSpec = tween(300)),
            ) {
                // Receives the states themselves, not their values, so a selection made in any
                // panel updates this composable's remembered values. The result is invoked with
                // the AnimatedVisibilityScope.
                ChannelsBrowserContent(
                    onClose,
                    panelIndex,
                    playerState,
                    selectedTab,
                    viewModel,
                    scope,
                    categoriesListState,
                    selectedCategory,
                    channels,
                    channelsListState,
                    selectedChannel,
                    selChannelInfo,
                    programsListState,
                    authState,
                ).invoke(this, currentComposer, 0)
            }
        }
    }

    // --- Dedicated composable for the episode list ---
    @JvmStatic
    @Composable
    fun TvEpisodesList(
        episodes: List<Any>,
        seriesTitle: String,
        category: CategoryItem,
        onEpisodeClick: (Any) -> Unit,
        listState: LazyListState,
        isActive: Boolean,
        viewModel: PlayerViewModel
    ) {
        // An empty episode list shows the message and skips the focus bookkeeping below.
        if (episodes.isEmpty()) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text("No episodes available", color = Color.White.copy(alpha = 0.7f),style = MaterialTheme.typography.bodyMedium)
            }
        } else {
            // The flag records that the first episode row has already taken focus. Clearing it on
            // deactivation lets the first row take focus again at the next activation.
            val forceUpdate = remember { mutableStateOf(false) }
            // Re-runs whenever the list's active state changes
            LaunchedEffect(isActive) { if (!isActive) forceUpdate.value = false }
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(vertical = 8.dp),
            ) {
                // The extension is called on this LazyColumn's LazyListScope, so its rows are
                // added to this list.
                TvEpisodesListContent(episodes ,
                    seriesTitle,
                    isActive,
                    viewModel,
                    onEpisodeClick,
                    forceUpdate,
                    category
                )

            } // End of LazyColumn
        }
    }

    /**
     * Season list for the series browser. It has the same empty message, forceUpdate reset and
     * LazyColumn setup as the episode list, with rows built by TvSeasonsListContent.
     */
    @JvmStatic
    @Composable
    fun TvSeasonsList(
        seasons: List<Any>,
        category: CategoryItem,
        seriesTitle: String,
        onSeasonClick: (Any) -> Unit,
        listState: LazyListState,
        isActive: Boolean
    ) {
        if (seasons.isEmpty()) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text("No seasons available", color = Color.White.copy(alpha = 0.7f),style = MaterialTheme.typography.bodyMedium,)
            }
        } else {
            // The flag is cleared when the list turns inactive, so the first season row can take
            // focus again on the next activation.
            val forceUpdate = remember { mutableStateOf(false) }
            // Re-runs whenever the list's active state changes
            LaunchedEffect(isActive) {
                if (!isActive) forceUpdate.value = false
            }
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(vertical = 8.dp)
            ) {
                // The rows are added through the LazyListScope extension, with the shared
                // forceUpdate flag.
                TvSeasonsListContent(
                    seasons,
                    isActive,
                    seriesTitle,
                    onSeasonClick,
                    forceUpdate,
                    category
                )
            }
        }
    }

    // The first commit's overlay (PlayerScreen.kt:3780, its card ScreenLambda kind 1 around PinEntryContent: the
    // parental PIN's four digits, Cancel and Unlock); the written app.core.PinEntryOverlay submits only at six.
    @JvmStatic
    @Composable
    fun PinEntryOverlay(onDismiss: () -> Unit, onPinValidated: (String) -> Unit) {
        // The requester is passed into the dialog content, which attaches it there.
        val focusRequester = remember { FocusRequester() }
        val pin = remember { mutableStateOf("") }
        val validating = remember { mutableStateOf(false) }
        val scope = rememberCoroutineScope()
        // runCatching swallows the exception thrown when the dialog content has not attached the
        // requester yet.
        LaunchedEffect(Unit) { runCatching { focusRequester.requestFocus() } }
        // While validating is true, a dismiss request such as Back or a tap outside is ignored, so
        // the dialog cannot close in the middle of a check.
        Dialog(onDismissRequest = { if (!validating.value) onDismiss() }) {
            // The content lambda is rebuilt only when a callback or the scope changes. The pin and
            // validating states are passed as states, so the content reads and writes them
            // directly.
            remember(onDismiss, onPinValidated, scope) {
                ScreenLambda(focusRequester, pin, validating, NoArgFunction { onDismiss() }, onPinValidated, scope, 1)
            }.invoke(currentComposer, 0)
        }
    }

    /**
     * One EPG programme row: start and end times, a divider, the title with a red dot while it
     * airs, and the description. A click always calls onKeyEvent. A long press, or the trailing
     * button, opens a dialog only for future programmes and for past ones on catch-up channels,
     * and the dialog's confirm calls onLongPress.
     */
    @JvmStatic
    @Composable
    fun drawCleanEpgItem(
        channelInfo: ChannelInfo?,
        program: EpgEntry,
        isCurrentProgram: Boolean,
        isSelected: Boolean,
        focusRequester: FocusRequester,
        onClick: () -> Unit,
        onKeyEvent: (EpgEntry) -> Unit,
        onLongPress: (EpgEntry) -> Unit,
        modifier: Modifier
    ) {
        var showContextMenu by remember { mutableStateOf(false) }
        var isFocused by remember { mutableStateOf(false) }
        // The time is taken once when the row enters composition, so the past, future and airing
        // state of a row stays fixed while it stays on screen.
        val currentTime = remember { System.currentTimeMillis() }

        val startTime = program.startTime
        val endTime = program.endTime
        // Example at 20:30: 19:00–20:00 is past, 21:00–22:00 is future, and 20:00–21:00 is
        // neither. That last row gets no actions, even with catch-up.
        val isPast = endTime < currentTime
        val isFuture = startTime > currentTime
        // Past programs only offer actions when the channel has catch-up
        val isLiveNow = isPast && channelInfo?.hasCatchup == true

        // Background based on state
        val backgroundColor = when {
            // The checks run in order: focus wins over selection, and selection wins over being
            // the current programme.
            isFocused -> MaterialTheme.colorScheme.primary.copy(alpha = 0.15f)
            isSelected -> MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.12f)
            isCurrentProgram -> MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.10f)
            else -> Color.Transparent
        }

        // Options dialog
        if (showContextMenu) {
            // The same dialog serves catch-up and upcoming programs. The caller tells them apart
            // from the EpgEntry passed to onLongPress.
            AlertDialog(
                onDismissRequest = { showContextMenu = false },
                confirmButton = {
                    TextButton(onClick = {
                        onLongPress(program)
                        showContextMenu = false
                    }) {
                        // Future programmes offer "Get Notification". Past catch-up programmes
                        // offer "Watch". Both confirm through the same onLongPress.
                        Text(if (isFuture) "Get Notification" else "Watch")
                    }
                },
                dismissButton = {
                    TextButton(onClick = { showContextMenu = false }) {
                        Text("Cancel")
                    }
                },
                title = { Text(program.title) },
                text = { Text("Choose an action") }
            )
        }

        // Main EPG item
        Box(
            modifier = modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 80.dp)
                .animateContentSize(animationSpec = tween(durationMillis = 200))
                .background(color = backgroundColor)
                .focusRequester(focusRequester)
                .onFocusChanged { isFocused = it.isFocused }
                .focusable()
                .combinedClickable(
                    onLongClick = {
                        if (isLiveNow || isFuture) showContextMenu = true
                    },
                    onClick = { onKeyEvent(program) }
                )
        ) {
            Column {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Time column
                    Column(
                        modifier = Modifier.width(80.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Start time
                        Text(
                            text = CoroutineUtil.formatTime(startTime),
                            color = when {
                                // The start time turns primary for focused, selected or airing
                                // rows. The end time below always stays muted.
                                isFocused || isSelected || isCurrentProgram -> MaterialTheme.colorScheme.primary
                                else -> MaterialTheme.colorScheme.onSurface
                            },
                            style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold)
                        )

                        // End time
                        Text(
                            text = CoroutineUtil.formatTime(endTime),
                            color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f),
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }

                    // Vertical separator
                    Box(
                        modifier = Modifier
                            .width(1.dp)
                            .height(48.dp)
                            .background(MaterialTheme.colorScheme.outline.copy(alpha = 0.15f))
                    )

                    // Content column
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Program title with live indicator
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // A 6dp red dot marks the programme airing now, as reported by the
                            // caller through isCurrentProgram.
                            if (isCurrentProgram) {
                                Box(
                                    modifier = Modifier
                                        .size(6.dp)
                                        .background(Color(0xFFFF0000), CircleShape)
                                )
                            }

                            // Program title
                            Text(
                                text = program.title,
                                color = when {
                                    // Past titles are dimmed to 50% unless the row is focused, so
                                    // a focused past row reads at full strength.
                                    isFocused -> MaterialTheme.colorScheme.onSurface
                                    isPast -> MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f)
                                    else -> MaterialTheme.colorScheme.onSurface
                                },
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.bodyLarge.copy(
                                    fontWeight = if (isCurrentProgram) FontWeight.Bold else FontWeight.Medium
                                )
                            )
                        }

                        // Program description, expanded when selected
                        if (!program.description.isNullOrBlank()) {
                            // Blank or null descriptions are omitted. A selected row shows every
                            // line; other rows are cut to two lines with an ellipsis.
                            Text(
                                text = program.description,
                                color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = if (isSelected) Int.MAX_VALUE else 2,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                    }

                    // Options button for catch-up or upcoming programs
                    if (isLiveNow || isFuture) {
                        // The button opens the same dialog as a long press, for the same two
                        // cases. Its icon is a bell for future programmes and a play symbol for
                        // past catch-up ones.
                        IconButton(onClick = { showContextMenu = true }) {
                            Icon(
                                imageVector = if (isFuture) Icons.Default.Notifications else Icons.Default.PlayArrow,
                                contentDescription = null,
                                tint = if (isFocused) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface
                            )
                        }
                    }
                }

                // Divider line
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .height(1.dp)
                        .background(MaterialTheme.colorScheme.outline.copy(alpha = 0.08f))
                )
            }
        }
    }

        /**
         * A bottom row of cards for the selected movie or series category, drawn over a
         * full-screen preview of the item set by the cards. The row keeps its scroll position in
         * the view model, restores focus after category changes, and asks for the next page near
         * the end for Stalker portal and M3U playlists. For TV, or without a selected category,
         * the list is empty and no row is drawn.
         */
        @JvmStatic
        @Composable
        fun horizontalRowsContent(
            uiState: PlayerUiState,
            playlist: PlayerViewModel,
            onItemClick: (MediaItem2) -> Unit,
            onClose: () -> Unit,
            onItemFocused: (MediaItem2) -> Unit,
            modifier: Modifier,
            onUserInteraction: () -> Unit,
            enabled: Boolean
        ) {
            // TV falls into the else branch with null, so currentItems is empty and the row is
            // never drawn.
            val selectedCategoryId = when (uiState.contentType) {
                ContentType2.MOVIES -> uiState.selectedMovieGenreId
                ContentType2.SERIES -> uiState.selectedSeriesGenreId
                else -> null
            }
            val contentType = uiState.contentType
            // A category missing from the map yields an empty list until it loads.
            val currentItems = when (contentType) {
                ContentType2.MOVIES -> uiState.moviesByGenre[selectedCategoryId] ?: emptyList()
                ContentType2.SERIES -> uiState.seriesByGenre[selectedCategoryId] ?: emptyList()
                else -> emptyList()
            }

            // Item shown as the background preview
            val previewState = remember { mutableStateOf<MediaItem2?>(null) }
            // The delegate reads and writes previewState. That same state is handed to every card,
            // so a card that sets it changes the preview drawn here.
            var previewMovie by previewState

            val scrollState = rememberLazyListState()

            val itemFocusRequesters = remember { mutableMapOf<Int, FocusRequester>() }
            val context = LocalContext.current
            // The cards' requesters, by item id (ScreenItemRenderer adds them as the cards compose).
            val cardFocusRequesters = remember { mutableMapOf<String, FocusRequester>() }
            // The preview is cleared before the item is handed on, so it is not left showing
            // behind whatever the click opens.
            val onCardClick: (MediaItem2) -> Unit = { movie ->
                previewMovie = null
                onItemClick(movie)
            }
            // Every focus counts as user interaction. An id that is no longer in currentItems
            // calls only onUserInteraction.
            val onCardFocused: (String) -> Unit = { id ->
                onUserInteraction()
                currentItems.firstOrNull { it.id == id }?.let(onItemFocused)
            }

            // Last focused index, kept per category
            var lastFocusedIndex by rememberSaveable(selectedCategoryId) { mutableStateOf(0) }
            // rememberSaveable with the category as input resets this and lastFocusedIndex
            // whenever the category changes: lastFocusedIndex to 0 and this to null. Both survive
            // configuration changes within one category.
            var savedCardIndex by rememberSaveable(selectedCategoryId) { mutableStateOf<Int?>(null) }

            // Shared preview recycler, built once
            val previewRecycler = remember { ImageLoader.Builder(context).build() }

            // Once the category has items, any pending saved card index is cleared.
            LaunchedEffect(selectedCategoryId, currentItems.size) {
                if (currentItems.isNotEmpty()) {
                    savedCardIndex = null
                }
            }

            // Drop the preview once its item is no longer listed
            LaunchedEffect(previewMovie) {
                // Example: a preview from "Drama" is dropped after switching to "Comedy" if the
                // item is not equal to any item there.
                val movie = previewMovie
                if (movie != null && movie !in currentItems) {
                    previewMovie = null
                }
            }

            // Runs on every change of the first visible index, so the view model always holds the
            // row's latest scroll position for the category.
            LaunchedEffect(scrollState.firstVisibleItemIndex, selectedCategoryId, uiState.contentType) {
                saveScrollPosition(playlist, uiState.contentType, selectedCategoryId, scrollState.firstVisibleItemIndex)
            }

            // Keyed on emptiness, so it runs when items first arrive, not on each new page.
            LaunchedEffect(currentItems.isNotEmpty()) {
                // The 200ms wait lets the row lay out its items before scrolling. An index of 0
                // needs no scroll, and scroll failures are ignored.
                delay(200)
                val savedIdx = lastFocusedIndex
                if (currentItems.isNotEmpty() && savedIdx > 0) {
                    try {
                        scrollState.scrollToItem(savedIdx)
                    } catch (e: Exception) { }
                }
            }

            // Holds the category from the previous composition and null on the first, so the
            // effect below can tell whether the category changed.
            val previousCategoryId = rememberPrevious(selectedCategoryId)

            // Restore the row position when switching categories
            LaunchedEffect(selectedCategoryId) {
                // Example: switching from m1 to m2 gives a previous value of m1, which differs, so
                // the row scrolls. On first composition the previous value is null, which also
                // differs from a selected category.
                if (previousCategoryId != selectedCategoryId) {
                    scrollState.scrollToItem(lastFocusedIndex)
                }
            }

            // The first request uses the index-keyed map. The card is then reached again through
            // cardFocusRequesters by item id, since the cards register their requesters there.
            LaunchedEffect(selectedCategoryId, currentItems.isNotEmpty()) {
                if (currentItems.isNotEmpty()) {
                    itemFocusRequesters[lastFocusedIndex]?.requestFocus()
                }
                // The cards keep their requesters by id.
                currentItems.getOrNull(lastFocusedIndex)?.let { cardFocusRequesters[it.id]?.requestFocus() }
            }

            // Paging applies only to a selected movie or series category
            val canLoadMore = remember(contentType, selectedCategoryId, currentItems.size) {
                (contentType == ContentType2.MOVIES || contentType == ContentType2.SERIES) && selectedCategoryId != null
            }
            // Paging applies only to these two playlist types, and only for a selected movie or
            // series category.
            val playlistType = playlist.playlistType
            if (canLoadMore && (playlistType == PlaylistType.STALKER_PORTAL || playlistType == PlaylistType.M3U)) {
                // The loader is remembered per state snapshot, category, view model and scroll
                // state, so it always pages the category currently shown.
                val onLoadMore = remember(uiState, selectedCategoryId, playlist, scrollState) {
                    { loadNextPage(uiState, selectedCategoryId, playlist, scrollState) }
                }
                InfiniteScrollEffect(scrollState, 5, onLoadMore)
            }

            // The preview is drawn first, filling the Box. The row column is aligned to the bottom
            // above it.
            Box(
                modifier = modifier.fillMaxSize()
            ) {
                // The preview appears only after something has set previewState, and it disappears
                // when the state is cleared.
                previewMovie?.let { movie ->
                    MoviePreviewCard(
                        item = movie,
                        modifier = Modifier.fillMaxSize()
                    )
                }

                // The row needs three things: a selected category, a category not in
                // hiddenCategoryIds, and at least one item. A hidden category shows only the
                // preview.
                if (selectedCategoryId != null && selectedCategoryId !in uiState.hiddenCategoryIds && currentItems.isNotEmpty()) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .align(Alignment.BottomCenter)
                    ) {
                        // Darkens the bottom of the screen behind the row
                        val brush = Brush.verticalGradient(
                            colors = listOf(
                                Color.Transparent,
                                Color.Black.copy(alpha = 0.85f),
                                Color.Black.copy(alpha = 0.98f)
                            ),
                            startY = 0f,
                            endY = 600f
                        )

                        // The gradient's endY is in pixels, so its dark part covers less height on
                        // denser screens: 600px is 200dp at density 3. Each card's focus callback
                        // records its index in lastFocusedIndex before forwarding the id.
                        LazyRow(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .background(brush),
                            state = scrollState,
                            contentPadding = PaddingValues(
                                horizontal = ItemSpacing,
                                vertical = SmallSpacing
                            ),
                            horizontalArrangement = Arrangement.spacedBy(ItemSpacing),
                            content = {
                                // Each card is ScreenItemRenderer's (kind 0): a click selects the item and hands it on,
                                // a long press makes it a favorite or no longer one, a focused card becomes the preview,
                                // and Menu on the first card closes the row.
                                items(currentItems.size) { index ->
                                    ScreenItemRenderer(currentItems, cardFocusRequesters, uiState, playlist, onCardClick,
                                        { id: String -> lastFocusedIndex = index; onCardFocused(id) }, onClose, previewState).invoke(this, index, currentComposer, 0)
                                }
                            }
                        )
                    }
                }
            }
        }


    // The row's first visible item, kept per category in the view model (a load drops other categories' positions).
    private fun saveScrollPosition(viewModel: PlayerViewModel, contentType: ContentType2, categoryId: String?, index: Int) {
        // A null category stores nothing. Otherwise the index is written under the category id,
        // and the content type plays no part in the key.
        if (categoryId != null) viewModel.categoryPositions[categoryId] = index
    }

    // The category's next page, as the live lists page (KeyHandler kinds 5 and 6).
    private fun loadNextPage(uiState: PlayerUiState, categoryId: String?, viewModel: PlayerViewModel, listState: LazyListState) {
        // Requests more content for the category through loadGenreContent. A null category loads
        // nothing.
        if (categoryId != null) viewModel.loadGenreContent(categoryId, true, null)
    }

    // A row's poster card: the modifier (with the row's focus requester) holds the poster card.
    @Composable
    private fun MovieCard(movie: MediaItem2, modifier: Modifier, onClick: () -> Unit, onFocus: () -> Unit) {
        // The card gets its own remembered requester, is never marked selected, has no long click
        // and has key actions disabled. Only click and focus reach the caller.
        Box(modifier) {
            HorizontalMovieCard(movie, false, onClick, {}, onFocus, remember { FocusRequester() }, false, {})
        }
    }

    // The spinner shown while a category loads.
    @Composable
    private fun LoadingIndicator(modifier: Modifier) {
        // The spinner is centred in whatever size the caller's modifier gives.
        Box(modifier, contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }

    /**
     * A grid of the selected category's items with a sub-genre chip spanning the top. The chip's
     * genres come from the items themselves. Movies and series show their items. For TV the
     * category name is null, so nothing is drawn under the null check. While the category loads, a
     * spinner or a footer appears, and an empty finished category shows a focusable message that
     * sends Back to onBack.
     */
    @JvmStatic
    @Composable
    fun LandscapeContentGrid(
        uiState: PlayerUiState,
        viewModel: PlayerViewModel,
        onItemSelected: (String) -> Unit,
        onDismiss: () -> Unit,
        onItemFocused: (String) -> Unit,
        modifier: Modifier,
        onBack: () -> Unit,
        isActive: Boolean
    ) {
        // For TV the name is null, so the body under the null check draws nothing for TV content.
        val selectedName = when (uiState.contentType) {
            ContentType2.TV -> null
            ContentType2.MOVIES -> uiState.selectedMovieGenreId
            ContentType2.SERIES -> uiState.selectedSeriesGenreId
        }
        val contentType = uiState.contentType
        val items: List<MediaItem2> = when (contentType) {
            // TV channels are mapped to MediaItem2 using their id, name as title, and logo.
            ContentType2.TV -> uiState.channelsByGenre[selectedName]?.map { ch ->
                MediaItem2(
                    id = ch.id,
                    title = ch.name,
                    logoUrl = ch.logo
                )
            } ?: emptyList()
            ContentType2.MOVIES -> uiState.moviesByGenre[selectedName] ?: emptyList()
            ContentType2.SERIES -> uiState.seriesByGenre[selectedName] ?: emptyList()
        }
        val gridState = rememberLazyGridState()
        val scrollPositions = remember { mutableMapOf<String, Int>() }
        val savedScrollIndex = rememberSaveable(selectedName) {
            mutableStateOf(0)
        }

        LaunchedEffect(gridState.firstVisibleItemIndex, selectedName, uiState.contentType) { }
        LaunchedEffect(items.isNotEmpty()) { }
        DisposableEffect(contentType, selectedName) {
            onDispose { }
        }

        val allLabel = stringResource(R.string.player_genre_filter_all)
        // The "All" label always comes first, followed by the distinct non-blank genres sorted.
        // Example: items with [Drama, Action] and [Drama, ""] give [All, Action, Drama].
        val genreNames = remember(items, allLabel) {
            val allOption = listOf(allLabel)
            val distinctGenres = items
                .flatMap { it.genres }
                .distinct()
                .filter { !it.isBlank() }
            allOption + distinctGenres.sorted()
        }
        LaunchedEffect(contentType, selectedName) { }
        val previousName = rememberPrevious(selectedName)
        LaunchedEffect(selectedName, items.isNotEmpty()) { }
        LaunchedEffect(selectedName) { }

        val subGenre = uiState.selectedSubGenreFilter
        // A null filter or the literal "All" keeps every item. Otherwise an item stays when any of
        // its genres matches, ignoring case. Example: "drama" keeps an item tagged "Drama".
        val filteredItems = if (subGenre != null && subGenre != "All") {
            items.filter { item -> item.genres.any { it.equals(subGenre, ignoreCase = true) } }
        } else items

        val itemCount = items.size
        val canLoadMore = remember(contentType, selectedName, itemCount) {
            (contentType == ContentType2.MOVIES || contentType == ContentType2.SERIES ||
                contentType == ContentType2.TV) && selectedName != null
        }
        val playlistType = viewModel.playlistType
        if (canLoadMore && (playlistType == PlaylistType.STALKER_PORTAL || playlistType == PlaylistType.M3U)) {
            LoadMoreHandler(gridState, 5) { }
        }

        // Largest number of visible items sharing one row, i.e. the current column count
        val columnCount = remember(gridState.layoutInfo) {
            // Groups the visible items by row index and takes the largest group. Example: eleven
            // visible items in rows of 4, 4 and 3 give 4. With nothing laid out, the count falls
            // back to 1.
            val layoutInfo = gridState.layoutInfo
            if (layoutInfo.visibleItemsInfo.isNotEmpty()) {
                layoutInfo.visibleItemsInfo.groupBy { it.row }.values.maxOfOrNull { it.size } ?: 1
            } else {
                1
            }
        }

        // The Box padding and the grid's content padding add up, so cards start 16dp from the
        // edge.
        Box(modifier = modifier.fillMaxSize().padding(GridPadding)) {
            if (selectedName != null) {
                // A loading category with no items shows the spinner. A category that finished
                // loading with no items, and therefore no filtered items, shows the empty state.
                // Items that exist but match no sub-genre show only the chip row.
                if (selectedName in uiState.loadingCategories && items.isEmpty()) {
                    LoadingIndicator(Modifier.fillMaxSize())
                } else if (selectedName !in uiState.loadingCategories && items.isEmpty() && filteredItems.isEmpty()) {
                    // The requester lets the empty state take focus, so the Back handler below can
                    // receive key events.
                    val focusRequester = remember { FocusRequester() }
                    val isFocused = remember { mutableStateOf(false) }
                    // Runs once when the empty state appears. With no focusable cards in this
                    // branch, the message box is the focus target.
                    LaunchedEffect(Unit) {
                        focusRequester.requestFocus()
                    }
                    // Back is consumed only on KeyDown and only while this box holds focus. Other
                    // keys return false and keep moving through the hierarchy.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .focusRequester(focusRequester)
                            .onFocusChanged { isFocused.value = it.isFocused }
                            .focusable()
                            .onKeyEvent { event ->
                                if (isFocused.value && event.type == KeyEventType.KeyDown && event.key == Key.Back) {
                                    onBack()
                                    true
                                } else {
                                    false
                                }
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Column(
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Icon(
                                Icons.Filled.FolderOpen,
                                stringResource(R.string.player_empty_category_title),
                                Modifier.size(48.dp),
                                tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f)
                            )
                            Text(
                                text = stringResource(R.string.player_empty_category_message),
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.titleMedium
                            )
                        }
                    }
                } else {
                    // Adaptive columns fit as many cells of at least cardWidth as the width
                    // allows, so the column count changes with the screen width.
                    LazyVerticalGrid(
                        columns = GridCells.Adaptive(cardWidth),
                        modifier = Modifier.fillMaxSize(),
                        state = gridState,
                        contentPadding = PaddingValues(GridPadding),
                        verticalArrangement = Arrangement.spacedBy(GridPadding),
                        horizontalArrangement = Arrangement.spacedBy(GridPadding)
                    ) {
                        // The grid's items, the screen's own pieces: the sub-genre chip across the width
                        // (ComposableContentLambda variant 4), a card for each item (MovieRowItemWithNavigation: a click
                        // selects and hands it on, a long press makes it a favorite or no longer one, as the rows' cards
                        // do) and, while the category still loads, the indicator under them (DialogComposables.lambda14).
                        item(span = { GridItemSpan(maxLineSpan) }) {
                            // maxLineSpan makes the chip row span every column. The chip shows the
                            // active sub-genre, or the All label when none is set.
                            ComposableContentLambda(subGenre ?: allLabel, genreNames, viewModel, 4).invoke(this, currentComposer, 0)
                        }
                        items(filteredItems.size) { index ->
                            val item = filteredItems[index]
                            // Series compare with selectedSeries. Movies and TV compare with
                            // selectedMovie, by id.
                            val selected = (if (contentType == ContentType2.SERIES) uiState.selectedSeries else uiState.selectedMovie)?.id == item.id
                            // A click selects the item in the view model before handing its id on.
                            // A long press runs Callback3 for the item. The requester is
                            // remembered per item id, so it follows the item when the filter
                            // reorders the cells.
                            MovieRowItemWithNavigation(
                                item, selected, { viewModel.selectItem(item); onItemSelected(item.id) },
                                { Callback3(item, viewModel).invoke() }, { onItemFocused(item.id) }, remember(item.id) { FocusRequester() }
                            )
                        }
                        // The footer spans the full width while the category is in
                        // loadingCategories, so the spinner shows under the cards while more of
                        // the category loads.
                        if (selectedName in uiState.loadingCategories) {
                            item(span = { GridItemSpan(maxLineSpan) }) { DialogComposables.lambda14.invoke(this, currentComposer, 0) }
                        }
                    }
                }
            }
        }
    }

}
/**
 * A chip that toggles a dropdown of genre names. Down moves focus from the open chip into the
 * first genre. Choosing a genre reports it, closes the menu and returns focus to the chip.
 */
@Composable
fun GenreFilterChip(
    genreLabel: String,
    genres: List<String>,
    onGenreSelected: (String) -> Unit,
    modifier: Modifier
) {
    var expanded by remember { mutableStateOf(false) }
    var focused by remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    val genreFocusRequesters = remember { mutableMapOf<String, FocusRequester>() }
    // Runs on every composition, so each listed genre has a requester before the menu items call
    // getValue. Requesters of genres that drop out of the list stay in the map.
    genres.forEach { g -> genreFocusRequesters.getOrPut(g) { FocusRequester() } }

    val chipColor = if (focused) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant
    // The chip's text colour animates over 200ms between primary while focused and
    // onSurfaceVariant otherwise.
    val animatedContentColor by animateColorAsState(
        targetValue = chipColor,
        animationSpec = tween(200),
        label = "GenreFilterChipContentColor"
    )
    Box(modifier = modifier) {
        Card(
            onClick = { expanded = !expanded },
            modifier = Modifier
                .focusRequester(focusRequester)
                .onFocusChanged { focused = it.isFocused }
                .focusable()
                // Move focus into the open genre list
                .onKeyEvent { event ->
                    if (focused && expanded && event.type == KeyEventType.KeyDown && event.key == Key.DirectionDown) {
                        // With an empty genre list nothing gains focus, yet the Down key is still
                        // consumed while the chip is focused and open.
                        genres.firstOrNull()?.let { genreFocusRequesters[it]?.requestFocus() }
                        true
                    } else {
                        false
                    }
                },
            shape = RoundedCornerShape(8),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f)
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
        ) {
            GenreFilterChipContent(genreLabel, animatedContentColor, expanded)
        }
        // Dismissing the menu, for example with Back or a tap outside, closes it and puts focus
        // back on the chip.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = {
                expanded = false
                focusRequester.requestFocus()
            }
        ) {
            // The genre equal to the chip's current label is drawn bold, marking the active
            // choice.
            genres.forEach { genre ->
                DropdownMenuItem(
                    text = {
                        Text(
                            text = genre,
                            fontWeight = if (genre == genreLabel) FontWeight.Bold else FontWeight.Normal
                        )
                    },
                    onClick = {
                        onGenreSelected(genre)
                        expanded = false
                        focusRequester.requestFocus()
                    },
                    modifier = Modifier.focusRequester(genreFocusRequesters.getValue(genre))
                )
            }
        }
    }
}

@Composable
private fun GenreFilterChipContent(genreLabel: String, contentColor: Color, isExpanded: Boolean) {
    // The label is bold while the menu is open and normal otherwise.
    Text(
        text = genreLabel,
        fontSize = 14.sp,
        fontWeight = if (isExpanded) FontWeight.Bold else FontWeight.Normal,
        color = contentColor
    )
}

@Composable
fun TvBrowserSection(
    title: String,
    isHighlighted: Boolean,
    modifier: Modifier,
    content: @Composable () -> Unit
) {
    // A 48dp title header, a divider, then the content. The content is weighted, so it gets the
    // height left below the header.
    Column(modifier = modifier) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            Text(
                text = title,
                style = MaterialTheme.typography.headlineSmall,
                color = Color.White,
                fontWeight = if (isHighlighted) FontWeight.Bold else FontWeight.Normal
            )
        }
        HorizontalDivider(color = Color.White.copy(alpha = 0.2f))
        // weight(1f) gives the content all height below the header and divider.
        Box(modifier = Modifier.weight(1f)) {
            content()
        }
    }
}


/**
 * One requester per call site, kept across recompositions.
 */
@Composable
private fun rememberFocusRequester(): FocusRequester = remember { FocusRequester() }


// Which overlay section holds focus, and the id whose item should take focus back.
private class OverlayFocusState(initialSection: String) {
    /**
     * Both values are snapshot state, so composables that read them recompose when the section or
     * the regain id changes.
     */
    var focusedSection by mutableStateOf(initialSection)
    var regainInitialFocus by mutableStateOf<String?>(null)
    /**
     * The callbacks are created once per instance, so passing them down does not hand children a
     * new lambda on each recomposition.
     */
    val onFocusedSectionChange: (String) -> Unit = { focusedSection = it }
    val onRegainInitialFocusChange: (String?) -> Unit = { regainInitialFocus = it }
}

/**
 * remember has no key, so initialSection is called only on the first composition. A different
 * section passed later is ignored at that call site.
 */
@Composable
private fun rememberOverlayFocusState(initialSection: () -> String): OverlayFocusState =
    remember { OverlayFocusState(initialSection()) }


// Small helpers the screen bodies above read.
private fun getSeriesState(state: State<PlayerUiState>): PlayerUiState = state.value

/**
 * Reading value during composition subscribes the caller, so a change recomposes it.
 */
private fun isStateTrue(state: State<Boolean>): Boolean = state.value

/**
 * The top-level player screen. It collects the auth, player and cast state; excludes system
 * gestures in fullscreen; starts and stops monitoring; moves focus to the channel list or the tab;
 * and routes Back through per-tab consumers before navigating. It also toggles the genre list by
 * swipe and restores genre selection per profile. The content is built through
 * PlayerScaffoldContent inside a Scaffold whose bottom bar switches content type, and the EPG grid
 * is drawn above it.
 */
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
    // collectAsState turns each flow into State. Every getSeriesState(playerState) call below
    // reads value again, so each read subscribes this composition to player-state changes.
    val profileState = authViewModel.state.collectAsState()
    val playerState = viewModel.playerFlowReadOnly.collectAsState()
    val isCastConnected = videoPlayerViewModel.castConnectedFlow.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    // Without an Activity there is no window, so the gesture-exclusion block below is skipped.
    val activity = context as? Activity
    val window = activity?.window

    var configPlayer by remember { mutableStateOf<ExoPlayer?>(null) }
    var debugInfo by remember { mutableStateOf<String?>(null) }
    var epgWindowStartIso by remember { mutableStateOf<String?>(null) }
    var categoryFilter by rememberSaveable { mutableStateOf<String?>(null) }
    var showEpgGrid by rememberSaveable { mutableStateOf(false) }

    // The effect lives inside the if. It starts when fullscreen turns on, and its onDispose runs
    // when fullscreen turns off and the block leaves composition.
    if (getSeriesState(playerState).isFullScreen && window != null) {
        DisposableEffect(Unit) {
            // Keep system back/edge gestures from stealing swipes over the fullscreen player
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val decorView = window.decorView
                // The rectangle uses the decor view's size at the moment the effect runs. Keyed on
                // Unit, it is not updated if the view is resized later. The API exists from
                // Android Q.
                decorView.systemGestureExclusionRects = listOf(Rect(0, 0, decorView.width, decorView.height))
            }
            // Clears the exclusion so system back and edge gestures work again outside fullscreen.
            onDispose {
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
        // Runs once on entry: the live key is cleared before playback is forced, so forcePlay
        // starts without a stale live key.
        LaunchedEffect(Unit) {
            videoPlayerViewModel.setLiveKey(null)
            viewModel.forcePlay()
        }

        LaunchedEffect(isStateTrue(isCastConnected)) {
            Log.d("PlayerScreen", "Cast connected: ${isStateTrue(isCastConnected)}")
        }

        // Paired with the DisposableEffect below, so monitoring stops when the screen leaves
        // composition.
        LaunchedEffect(Unit) { viewModel.startMonitoring(context) }

        DisposableEffect(Unit) { onDispose { viewModel.stopMonitoring() } }

        val genreListState = rememberLazyListState()
        val channelFocusRequester = remember { FocusRequester() }
        // Set once Back has handed off to the more-categories screen. While true, it blocks the
        // focus effect and disables the BackHandler below. rememberSaveable keeps it across
        // configuration changes.
        val toggleBlocker = rememberSaveable { mutableStateOf(false) }

        // Back consumers registered per content tab
        val tvBackConsumers = remember { mutableMapOf<String, () -> Boolean>() }
        val movieBackConsumers = remember { mutableMapOf<String, () -> Boolean>() }
        val seriesBackConsumers = remember { mutableMapOf<String, () -> Boolean>() }

        // The map of the tab shown at this composition. The BackHandler looks its map up again
        // when it runs, so it always uses the current tab.
        val backConsumers = when (getSeriesState(playerState).contentType) {
            ContentType.TV -> tvBackConsumers
            ContentType.MOVIES -> movieBackConsumers
            ContentType.SERIES -> seriesBackConsumers
        }

        // One requester per content type plus a null key, created once. The three tabs are always
        // present, so the lookup below finds one for any ContentType.
        val focusRequesters = remember {
            mapOf(
                null to FocusRequester(),
                ContentType.TV to FocusRequester(),
                ContentType.MOVIES to FocusRequester(),
                ContentType.SERIES to FocusRequester()
            )
        }

        // Non-null for every ContentType value, which is what the !! on it further down relies on.
        val tabFocusRequester = focusRequesters[getSeriesState(playerState).contentType]

        var focusedTvItemId by remember { mutableStateOf<String?>(null) }
        var focusedMovieItemId by remember { mutableStateOf<String?>(null) }
        var focusedSeriesItemId by remember { mutableStateOf<String?>(null) }
        val dpadConsumers = remember { mutableMapOf<String, () -> Boolean>() }

        val primaryPlaylist = getSeriesState(playerState).currentStreamUrl
        val channelList = getSeriesState(playerState).selectedChannel

        // A new stream URL or a new selected channel clears every registered D-pad consumer.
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
            // Does nothing while the UI is disabled or after Back has handed off, so focus is not
            // pulled back onto a screen the user is leaving.
            if (!isUiEnabled || toggleBlocker.value) return@LaunchedEffect

            val state = getSeriesState(playerState)
            try {
                if (state.channels.isEmpty()) {
                    // With no channels, focus goes to the current tab's requester. Otherwise it
                    // goes to the channel list. An unattached requester throws
                    // IllegalStateException, which is ignored.
                    focusRequesters[state.contentType]?.requestFocus()
                } else {
                    channelFocusRequester.requestFocus()
                }
            } catch (_: IllegalStateException) { }
        }

        // Back is handled here only while nothing has blocked it, the UI is enabled and the EPG
        // flag is false.
        val shouldRestoreFocus = !toggleBlocker.value && isUiEnabled && !showEpgGrid

        BackHandler(enabled = shouldRestoreFocus) {
            val consumers = when (getSeriesState(playerState).contentType) {
                ContentType.TV -> tvBackConsumers
                ContentType.MOVIES -> movieBackConsumers
                ContentType.SERIES -> seriesBackConsumers
            }
            // any stops at the first consumer that returns true, and mutableMapOf keeps insertion
            // order. Example: consumers a → false, b → true, c → not called. The press ends there.
            if (consumers.values.any { it() }) return@BackHandler

            // Set before navigating, so this handler and the focus effect stay inactive from then
            // on.
            toggleBlocker.value = true
            onMoreCategoriesClick(getSeriesState(playerState).contentType)
        }

        var isGenreListVisible by remember { mutableStateOf(false) }
        var shouldRestoreChannelFocus by remember { mutableStateOf(false) }
        var autoExpandOnChannelChange by remember { mutableStateOf(false) }
        var dragAmountAccumulator by remember { mutableStateOf(0f) }

        // True when the categories are on the right. The swipe below compares its direction
        // against this side.
        val categoriesRightState = profileState.value.isCategoriesOnRight

        // Horizontal swipe toward the genre side toggles the genre list
        val swipeModifier = Modifier.pointerInput(categoriesRightState) {
            // The pointerInput key restarts the detector when the side changes. The drag total is
            // summed over the gesture and judged at its end. Example with categories on the left:
            // a net right swipe (+120px) toggles the list and a left swipe does nothing. With
            // categories on the right, a left swipe or a zero net drag toggles.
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

        // The genres and selected id of the current tab. The scroll effect below reads both.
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

        // Scrolls the genre list to the selected genre when the selection, the tab or the list
        // size changes. An id that is not in the list (index -1) leaves the scroll as it is. In
        // every case the list is marked hidden.
        LaunchedEffect(activeSelectedId, getSeriesState(playerState).contentType, activeGenres.size) {
            val index = activeGenres.indexOfFirst { it.id == activeSelectedId }
            if (index >= 0) {
                genreListState.scrollToItem(index)
            }
            isGenreListVisible = false
        }

        // Any scroll of the genre list marks it visible.
        LaunchedEffect(genreListState.isScrollInProgress) {
            if (genreListState.isScrollInProgress) {
                isGenreListVisible = true
            }
        }

        // When the list is idle and hidden, channel focus is flagged for restoring.
        LaunchedEffect(genreListState.isScrollInProgress, isGenreListVisible) {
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
                // Example: "all" or null means unfiltered, and "sports" means filtered. The same
                // rule applies to the movie and series ids.
                ContentType.TV -> getSeriesState(playerState).selectedTvGenreId.let { it != null && it != "all" }
                ContentType.MOVIES -> getSeriesState(playerState).selectedMovieGenreId.let { it != null && it != "all" }
                ContentType.SERIES -> getSeriesState(playerState).selectedSeriesGenreId.let { it != null && it != "all" }
            }
        }

        var isSingleGenreAutoSkipped by rememberSaveable { mutableStateOf(false) }
        var hasUserInteracted by rememberSaveable { mutableStateOf(false) }

        rememberUpdatedState(isSingleGenreAutoSkipped)

        // Runs on first composition and on every fullscreen change, so the caller always learns
        // the current fullscreen state.
        LaunchedEffect(getSeriesState(playerState).isFullScreen) {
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
            // Selections are restored per profile and per content type. The effect runs again when
            // any genre list, the type or the profile changes.
            viewModel.restoreGenreSelection(profileState.value.profileId, getSeriesState(playerState).contentType)
        }

        LaunchedEffect(
            getSeriesState(playerState).isLoading,
            getSeriesState(playerState).contentType,
            activeGenres.isNotEmpty()
        ) {
            // Clears the current tab's back consumers when there are no genres, the UI is
            // disabled, a cast session is connected or content is loading. Stale consumers then
            // cannot swallow Back.
            if (activeGenres.isEmpty() || !isUiEnabled || isStateTrue(isCastConnected) || getSeriesState(playerState).isLoading) {
                backConsumers.clear()
            }
        }

        Box(modifier = Modifier.fillMaxSize()) {
            // Any genre change in any tab flags channel focus for restoring.
            LaunchedEffect(
                getSeriesState(playerState).selectedTvGenreId,
                getSeriesState(playerState).selectedMovieGenreId,
                getSeriesState(playerState).selectedSeriesGenreId
            ) {
                shouldRestoreChannelFocus = true
            }

            // The bottom bar appears only while the UI is enabled, the player is not fullscreen
            // and no cast session is connected.
            Scaffold(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.background)
                    .statusBarsPadding()
                    .navigationBarsPadding(),
                bottomBar = {
                    if (isUiEnabled && !getSeriesState(playerState).isFullScreen && !isStateTrue(isCastConnected)) {
                        NavigationBar {
                            // Tabs follow the order of ContentType.values(). Tapping the tab
                            // already shown opens more categories; tapping another one switches
                            // the content type.
                            ContentType.values().forEach { type ->
                                NavigationBarItem(
                                    selected = getSeriesState(playerState).contentType == type,
                                    onClick = {
                                        if (getSeriesState(playerState).contentType == type) {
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
                // The Scaffold's content (PlayerScaffoldContent): the import progress, the full-screen player, the
                // content area with the rail (expanded) and the search overlay, or the server problem screen. The
                // layout is expanded on a screen as wide as DownloadsScreen's wide layout.
                val searchVisible = viewModel.searchVisible.collectAsState()
                // The arguments are positional and must match PlayerScaffoldContent's parameter
                // order. Each inline remember keeps its own value because remember is tied to its
                // call position, so reordering these arguments would hand stored values to
                // different parameters. Expanded means screenWidthDp >= 840. Example: a
                // 1280dp-wide tablet is expanded and a 411dp phone is compact.
                val scaffoldContent = PlayerScaffoldContent(
                    videoPlayerViewModel, viewModel, LocalConfiguration.current.screenWidthDp >= 840,
                    remember { mutableStateOf(false) }, remember { mutableStateOf(false) }, playerState, onPlayerExit,
                    { clearSession: Boolean -> viewModel.cancelActivation(clearSession) }, profileState, authViewModel,
                    getSeriesState(playerState).channels, activeSelectedId, genreListState,
                    remember { mutableMapOf<String, FocusRequester>() }, remember { mutableMapOf<String, FocusRequester>() },
                    swipeModifier, isUiEnabled, { viewModel.enterFullScreen() }, onNavigateToSeriesDetail,
                    onNavigateToMovieDetail, onNavigateToCategoryDetail, coroutineScope, channelFocusRequester,
                    tabFocusRequester!!, onToggleGenreList, remember { mutableMapOf<String, FocusRequester>() },
                    remember { mutableMapOf<String, FocusRequester>() }, remember { mutableMapOf<String, FocusRequester>() },
                    remember { mutableMapOf<String, FocusRequester>() }, remember { mutableStateOf(false) },
                    remember { mutableStateOf(true) }, remember { mutableStateOf<String?>(null) },
                    remember { mutableStateOf<String?>(null) }, remember { mutableStateOf<String?>(null) },
                    remember { mutableStateOf(false) }, remember { mutableStateOf("") }, remember { mutableStateOf("") },
                    remember { mutableStateOf("") }, searchVisible, viewModel.searchJob, { viewModel.closeOverlay() }
                )
                // The content is invoked in its (PaddingValues, Composer, Int) form with the
                // Scaffold's padding and the current composer.
                @Suppress("UNCHECKED_CAST")
                (scaffoldContent as Function3<PaddingValues, Composer, Int, Unit>).invoke(paddingValues, currentComposer, 0)
            }

            val epgChannel = getSeriesState(playerState).selectedChannel
            // Drawn after the Scaffold, so it covers it. isUiEnabled fills the overlay's
            // isTvDevice slot, so the first row takes focus on open only while the UI is enabled.
            // The click's (channel, program) are passed to playEpgProgram as (program, channel).
            if (getSeriesState(playerState).isEpgGridVisible && epgChannel != null) {
                PlayerComposables.EpgGridOverlay(
                    epgChannel,
                    getSeriesState(playerState).epgPrograms,
                    { viewModel.hideEpgGrid() },
                    isUiEnabled
                ) { channel, program ->
                    viewModel.playEpgProgram(program, channel)
                }
            }
        }
    }
}

/**
 * An 80dp-wide poster card with a 2:3 aspect ratio. On focus it grows to 1.1× and its elevation
 * rises. OK or Enter works by key timing: releasing before the long-press timeout clicks, and
 * holding past it fires the long click and cancels the click. Menu on key release runs onKeyAction
 * when enabled. The card has no onClick of its own, so touch input is handled by MediaItemView.
 */
@Composable
fun HorizontalMovieCard(
    movie: MediaItem2,
    isSelected: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onFocus: () -> Unit,
    focusRequester: FocusRequester,
    keyActionEnabled: Boolean,
    onKeyAction: () -> Unit
) {
    var isFocused by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()

    // Track pressed state for long-press feedback
    var isPressed by remember { mutableStateOf<Boolean?>(null) }
    // Set once the long click has fired, so the key release that follows does not also click. It
    // is reset at the next key press.
    var isHovering by remember { mutableStateOf(false) }

    // Standard long press timeout
    val longPressTimeout = remember { ViewConfiguration.getLongPressTimeout().toLong() }

    // Notify the caller when this card gains focus
    LaunchedEffect(isFocused) {
        // Runs only on the change to focused, so onFocus fires once per focus gain, not on every
        // recomposition.
        if (isFocused) {
            onFocus()
        }
    }

    val contentColor by animateColorAsState(
        targetValue = if (isFocused) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
        animationSpec = tween(200),
        label = "textColor"
    )

    // Scales from 1.0 to 1.1 over 300ms. scale() draws larger without changing the layout size, so
    // neighbouring cards do not move.
    val scale by animateFloatAsState(
        targetValue = if (isFocused) 1.1f else 1.0f,
        animationSpec = tween(300),
        label = "scale"
    )

    // The poster lambda is remembered at this call site and invoked inside the Card with its
    // ColumnScope.
    val cardContent = rememberComposableLambda(1525463793, true, HorizontalMovieCardImage(movie))
    Card(
        modifier = Modifier
            .width(80.dp)
            .aspectRatio(2f / 3f)
            .scale(scale)
            .focusRequester(focusRequester)
            .onFocusChanged { focusState ->
                isFocused = focusState.isFocused
            }
            // Click on key release, long click after the long press timeout
            .onKeyEvent { event ->
                when {
                    // Only Menu's KeyUp is consumed, and only when key actions are enabled. With
                    // them disabled, Menu passes on to other handlers.
                    keyActionEnabled && event.key == Key.Menu && event.type == KeyEventType.KeyUp -> {
                        onKeyAction()
                        true
                    }
                    // Example with a 500ms timeout: KeyDown at 0ms and KeyUp at 200ms is a click,
                    // because the pending timer finds isPressed already null. Holding for 700ms
                    // fires onLongClick at 500ms, and the release then skips the click.
                    event.key == Key.DirectionCenter || event.key == Key.Enter -> {
                        when (event.type) {
                            KeyEventType.KeyDown -> {
                                // Repeated KeyDown events while the key is held find isPressed
                                // already set, so only one timer is started per press.
                                if (isPressed == null) {
                                    isPressed = true
                                    isHovering = false
                                    scope.launch {
                                        delay(longPressTimeout)
                                        // The check runs after the delay, so a release within the
                                        // timeout has already reset isPressed and no long click
                                        // fires.
                                        if (isPressed == true) {
                                            isHovering = true
                                            onLongClick()
                                        }
                                    }
                                }
                                true
                            }
                            KeyEventType.KeyUp -> {
                                // The click requires this card's own KeyDown to have started the
                                // press, so a KeyUp left over from focus moving onto the card does
                                // nothing.
                                if (isPressed == true && !isHovering) {
                                    onClick()
                                }
                                // Reset on every KeyUp, ready for the next press.
                                isPressed = null
                                true
                            }
                            else -> false
                        }
                    }
                    else -> false
                }
            }
            .focusable(),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
        elevation = CardDefaults.cardElevation(defaultElevation = if (isFocused) 8.dp else 2.dp)
    ) {
        // The card's body is the poster lambda HorizontalMovieCardImage (cropped, with the movie placeholder).
        cardContent.invoke(this, currentComposer, 0)
    }
}

// A fitted poster from the item's image URL; the card shows HorizontalMovieCardImage instead.
@Composable
fun HorizontalMovieCardPoster(movie: MediaItem2) {
    // ContentScale.Fit keeps the whole poster visible, with empty bars where the aspect ratios
    // differ.
    val imagePainter = rememberAsyncImagePainter(
        model = rememberVodImageUrl(movie.imageUrl),
        contentScale = ContentScale.Fit
    )
    // Fills the card. Fit scales the poster until its longer side touches the card's edge.
    Image(
        painter = imagePainter,
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Fit
    )
}
// The poster URL of a VOD item, kept across recompositions.
@Composable
fun rememberVodImageUrl(url: String?): String? = remember(url) { url }

/**
 * On TV, series content gets the episode overlay and every other type gets the channel browser.
 * Both close by calling toggleManualAdvance(false).
 */
@Composable
fun TvBrowserPanel(
    uiState: PlayerUiState,
    authState: AuthUiState,
    viewModel: PlayerViewModel,
    toggleManualAdvance: (Boolean) -> Unit,
    scope: CoroutineScope
) {
    if (uiState.contentType == ContentType2.SERIES) {
        // The episode overlay is passed isVisible = true, so its Back handler is always enabled
        // here.
        PlayerComposables.SeriesEpisodesOverlay(uiState, viewModel, { toggleManualAdvance(false) }, true)
    } else {
        PlayerComposables.TvChannelsBrowser(uiState, authState, viewModel, { toggleManualAdvance(false) }, scope)
    }
}

// The series browser's episode rows (EpisodeListItemContent2), highlighted while focused and bright while playing; a
// tap plays the episode. The first row takes focus once each time the list turns active.
fun LazyListScope.TvEpisodesListContent(episodes: List<Any>, seriesTitle: String, isActive: Boolean, viewModel: PlayerViewModel, onEpisodeClick: (Any) -> Unit, forceUpdate: MutableState<Boolean>, category: CategoryItem) {
    // Each row keeps its own requester and focus flag, remembered at its item position.
    itemsIndexed(episodes) { index, episode ->
        val focusRequester = remember { FocusRequester() }
        val focused = remember { mutableStateOf(false) }
        // Only the first row requests focus, only while the list is active, and only while
        // forceUpdate is false. Setting forceUpdate to true afterwards stops later recompositions
        // or reactivations from stealing focus until the list resets the flag on deactivation.
        LaunchedEffect(isActive) {
            if (isActive && index == 0 && !forceUpdate.value) {
                runCatching { focusRequester.requestFocus() }
                forceUpdate.value = true
            }
        }
        // Every row collects the view model's uiState on its own, so a change of the playing
        // episode recomposes the rows.
        val state = viewModel.uiState.collectAsState().value
        // The rows must be UiEpisode. Any other element type throws ClassCastException here.
        val playing = state.selectedEpisode?.episodeId == (episode as UiEpisode).episodeId
        // clickable makes the Box focusable, which lets the requester above focus it. A tap plays
        // the episode through onEpisodeClick.
        Box(Modifier.fillMaxWidth().focusRequester(focusRequester).onFocusChanged { focused.value = it.isFocused }.clickable { onEpisodeClick(episode) }) {
            EpisodeListItemContent2(episode, state.selectedSeries, playing, focused).invoke(currentComposer, 0)
        }
    }
}

// A movie row's poster card (HorizontalMovieCard) under the caller's modifier; a disabled card takes no clicks. The card
// answers the OK key; a touch tap or long press reaches the same click and long click here.
@Composable
fun MediaItemView(item: MediaItem2, isSelected: Boolean, onClick: () -> Unit, onLongClick: () -> Unit, modifier: Modifier, focusRequester: FocusRequester, enabled: Boolean) {
    // The detector restarts when enabled or either callback changes, so it never calls a stale
    // lambda. A disabled item ignores taps.
    val touch = Modifier.pointerInput(enabled, onClick, onLongClick) {
        detectTapGestures(onTap = { if (enabled) onClick() }, onLongPress = { if (enabled) onLongClick() })
    }
    Box(modifier.then(touch)) {
        // The card's own key callbacks are gated by enabled the same way. Its focus callback and
        // Menu key action are turned off.
        HorizontalMovieCard(item, isSelected, { if (enabled) onClick() }, { if (enabled) onLongClick() }, {}, focusRequester, false, {})
    }
}

// The series browser's season rows: the first commit's row body (ListItemRenderer kind 2: SeasonPosterContent in a
// surface, highlighted while focused, the first row focused once each time the list turns active); a tap opens the season.
fun LazyListScope.TvSeasonsListContent(seasons: List<Any>, isActive: Boolean, seriesTitle: String, onSeasonClick: (Any) -> Unit, forceUpdate: MutableState<Boolean>, category: CategoryItem) {
    // The row renderer is built once per call and invoked for each index with the item scope.
    val rows = ListItemRenderer(seasons, isActive, seriesTitle, onSeasonClick, forceUpdate, category)
    items(seasons.size) { index -> rows.invoke(this, index) }
}

// A row of the TV browser's channel list: the channel's name, bright while it plays; focusing it
// shows its programmes and a tap plays it; OK held on it toggles its favorite (KeyHoldHandler kind 2).
@Composable
fun ChannelCell(item: ChannelInfo, title: String, focused: Boolean, selected: Boolean, onSelect: (ChannelInfo) -> Unit, onFocus: (ChannelInfo) -> Unit, viewModel: PlayerViewModel, playerState: PlayerUiState) {
    // A row is playing when its id equals the selected channel's id.
    val playing = playerState.selectedChannel?.id == item.id
    val rowFocused = remember { mutableStateOf(false) }
    val heldSince = remember { mutableStateOf<Long?>(null) }
    // The handler is remembered per item, view model and onSelect. It shares the row's focus flag
    // and held-since timestamp, which it reads and writes.
    val onKey = remember(item, viewModel, onSelect) { KeyHoldHandler(viewModel, item, onSelect, rowFocused, heldSince) }
    // A focus change updates rowFocused for the key handler and, on gaining focus, reports the
    // channel through onFocus. A tap selects it.
    Text(
        text = item.name,
        color = if (playing) Color.White else Color.White.copy(alpha = 0.7f),
        modifier = androidx.compose.ui.input.key.a_2.a(Modifier.fillMaxWidth().onFocusChanged { rowFocused.value = it.isFocused; if (it.isFocused) onFocus(item) }.clickable { onSelect(item) }, onKey).padding(12.dp)
    )
}

/**
 * A list of category rows with selected and focused colours. The id "null" stands for an
 * uncategorized row, which shows the current category name. A click resolves the full CategoryItem
 * through the view model before reporting it, and holding OK goes to a KeyHoldHandler.
 */
@Composable
fun TvCategoriesList(
    categories: List<CategoryItem>,
    selectedCategoryId: String?,
    currentCategoryName: String,
    uncategorizedLabel: String,
    onCategorySelected: (CategoryItem) -> Unit,
    listState: LazyListState,
    viewModel: PlayerViewModel,
    isLeftFocused: Boolean
) {
    if (categories.isEmpty()) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "No categories available",
                style = MaterialTheme.typography.bodyMedium,
                color = Color.White.copy(alpha = 0.7f)
            )
        }
    } else {
        var scrollRequest by remember { mutableStateOf(false) }

        // A pending scroll request only lives while the list has focus
        LaunchedEffect(isLeftFocused) {
            // A pending scroll request is dropped as soon as the list loses focus.
            if (!isLeftFocused) {
                scrollRequest = false
            }
        }

        LazyColumn(
            state = listState,
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(vertical = 8.dp)
        ) {
            items(categories) { category ->
                val isSelected = category.categoryId == selectedCategoryId
                // A row whose id is the string "null" takes currentCategoryName as its title, not
                // its own name.
                val displayTitle = if (category.categoryId == "null") currentCategoryName else category.categoryName

                // The already-selected row, or an uncategorized row whose current name equals the
                // uncategorized label, is looked up by its own id. Example: id "null", current
                // name "Drama" and label "Other" take the else branch, which looks up
                // "Uncategorized". An unknown id reports nothing.
                val onRowClick: () -> Unit = {
                        if (category.categoryId == selectedCategoryId ||
                            (category.categoryId == "null" && currentCategoryName == uncategorizedLabel)) {
                            val fullCategory = viewModel.getCategoryById(category.categoryId)
                            if (fullCategory != null) {
                                onCategorySelected(fullCategory)
                                scrollRequest = true
                            }
                        } else {
                            var realCategoryId = category.categoryId
                            // The literal "null" id is translated to "Uncategorized" before the
                            // lookup.
                            if (realCategoryId == "null") {
                                realCategoryId = "Uncategorized"
                            }
                            val fullCategory = viewModel.getCategoryById(realCategoryId)
                            if (fullCategory != null) {
                                onCategorySelected(fullCategory)
                                scrollRequest = true
                            }
                        }
                    }
                // OK held on the row toggles the genre's favorite (KeyHoldHandler kind 1), a short press clicks it; the
                // handler sees the keys before the Surface's clickable (a preview handler), which would take OK first.
                val rowFocused = remember { mutableStateOf(false) }
                val heldSince = remember { mutableStateOf<Long?>(null) }
                // Built on every recomposition of the row, so the handler always calls the latest
                // onRowClick.
                val onKey = KeyHoldHandler(viewModel, category, { _: CategoryItem -> onRowClick() }, rowFocused, heldSince)
                Surface(
                    onClick = onRowClick,
                    modifier = androidx.compose.ui.input.key.a_2.b(Modifier.onFocusChanged { rowFocused.value = it.isFocused }, onKey)
                        .fillMaxWidth()
                        .height(48.dp),
                    color = when {
                        // A selected row in the focused list is white with black text. A selected
                        // row elsewhere is dimmed white. Other rows are faint.
                        isSelected && isLeftFocused -> Color.White
                        isSelected -> Color.White.copy(alpha = 0.3f)
                        else -> Color.White.copy(alpha = 0.1f)
                    },
                    shape = RoundedCornerShape(8.dp)
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = 12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = displayTitle,
                            style = MaterialTheme.typography.bodyMedium,
                            fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                            color = when {
                                isSelected && isLeftFocused -> Color.Black
                                isSelected -> Color.White
                                else -> Color.White.copy(alpha = 0.7f)
                            },
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }
            }
        }
    }
}


// Shown in place of the player when its stream could not start: the message and a Retry button.
@Composable
fun PlayerMessageScreen(message: String, onRetry: () -> Unit, isFullscreen: Boolean) {
    // The fullscreen form uses 32dp padding and titleMedium text. The inline form uses 16dp and
    // bodyMedium.
    Column(
        modifier = Modifier.padding(if (isFullscreen) 32.dp else 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text(
            text = message,
            color = Color.White,
            textAlign = TextAlign.Center,
            style = if (isFullscreen) MaterialTheme.typography.titleMedium else MaterialTheme.typography.bodyMedium
        )
        Button(onClick = onRetry) {
            Text(stringResource(R.string.player_retry))
        }
    }
}

// The series' next episode and the seconds left before it plays, in a card at the bottom end
// whose Cancel button (focused first) stops it; the card's body is AutoplayCountdownContent.
@Composable
fun AutoplayCountdownOverlay(episode: UiEpisode, countdownSeconds: Int, onCancel: () -> Unit) {
    // The requester goes into the countdown content, so the Cancel button there takes focus when
    // the card appears.
    val focusRequester = remember { FocusRequester() }
    LaunchedEffect(Unit) {
        runCatching { focusRequester.requestFocus() }
    }
    // The content is remembered at this call site with the cancel action, requester, seconds and
    // episode, and invoked inside the Card.
    val content = rememberComposableLambda(-943906349, true, AutoplayCountdownContent(onCancel, focusRequester, countdownSeconds, episode))
    Box(modifier = Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.BottomEnd) {
        Card(modifier = Modifier.width(320.dp)) {
            content.invoke(this, currentComposer, 0)
        }
    }
}

// The PIN dialog's colours: its card (the dark grey of the player's panels) and the focused label's accent.
val SharedColor = Color(0xFF1E1E1E)
val SharedColorVerse = Color(0xFF2196F3)

/**
 * PIN entry dialog for adult content
 */
@Composable
fun PinEntryOverlay(
    onDismiss: () -> Unit,
    onPinValidated: (String) -> Unit
) {
    // The digits typed so far, never more than six.
    var pinText by remember { mutableStateOf("") }
    val pinFocusRequester = remember { FocusRequester() }
    // True from a full six-digit entry until the check finishes. It blocks both dismissal and a
    // second submission.
    var isValidating by remember { mutableStateOf(false) }

    // Auto-focus on PIN field when overlay appears
    val scope = rememberCoroutineScope()
    LaunchedEffect(Unit) {
        try {
            pinFocusRequester.requestFocus()
        } catch (e: Exception) {
            // Focus request can fail if component not ready - this is safe to ignore
        }
    }

    // Dismiss requests are ignored while a PIN is being checked.
    Dialog(
        onDismissRequest = {
            if (!isValidating) {
                onDismiss()
            }
        }
    ) {
        // The background modifier comes before the padding, so the dark rounded area also covers
        // the 32dp around the card.
        Card(
            modifier = Modifier
                .background(SharedColor, RoundedCornerShape(16.dp))
                .padding(32.dp),
            colors = CardDefaults.cardColors(containerColor = SharedColor),
            shape = RoundedCornerShape(16.dp),
            elevation = CardDefaults.elevatedCardElevation(8.dp)
        ) {
            Column(
                modifier = Modifier.padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                Text(
                    text = UIStringsPlayer.adultContentPinEntry,
                    style = MaterialTheme.typography.headlineSmall,
                    color = Color.White,
                    textAlign = TextAlign.Center
                )

                Text(
                    text = UIStringsPlayer.passwordProtectedContent,
                    style = MaterialTheme.typography.bodyLarge,
                    color = Color.White,
                    textAlign = TextAlign.Center
                )

                // PIN input field
                OutlinedTextField(
                    value = pinText,
                    onValueChange = { newValue ->
                        // Only allow numeric input, max 6 digits
                        if (newValue.all { it.isDigit() } && newValue.length <= 6) {
                            // A change is kept only if it is all digits and at most six long.
                            // Otherwise the field keeps its old text. Example: "12a" or "1234567"
                            // are dropped. An empty string passes, so deleting every digit clears
                            // the field.
                            pinText = newValue
                            // If PIN is complete (6 digits), automatically proceed immediately
                            if (newValue.length == 6 && !isValidating) {
                                // Set before launching, so a further change that also reaches six
                                // digits cannot submit again while this check runs.
                                isValidating = true
                                scope.launch {
                                    try {
                                        // onPinValidated is a plain function, so it runs to
                                        // completion inside the coroutine. Any exception it throws
                                        // is dropped.
                                        onPinValidated(newValue)
                                    } catch (_: Exception) {
                                    } finally {
                                        // Runs whatever the outcome, so the field is empty and
                                        // input is enabled again after each attempt.
                                        pinText = ""
                                        isValidating = false
                                    }
                                }
                            }
                        }
                    },
                    modifier = Modifier
                        .width(200.dp)
                        .focusable()
                        .focusRequester(pinFocusRequester),
                    label = { Text(UIStringsPlayer.pin, color = Color.White) },
                    placeholder = { Text("••••••", color = Color.White.copy(alpha = 0.6f)) },
                    visualTransformation = PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.NumberPassword,
                        imeAction = ImeAction.Done
                    ),
                    singleLine = true,
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedTextColor = Color.White,
                        unfocusedTextColor = Color.White,
                        focusedLabelColor = SharedColorVerse,
                        unfocusedLabelColor = Color.White,
                        focusedPlaceholderColor = Color.White.copy(alpha = 0.6f),
                        unfocusedPlaceholderColor = Color.White.copy(alpha = 0.6f),
                        focusedContainerColor = SharedColor,
                        unfocusedContainerColor = SharedColor,
                        focusedTrailingIconColor = Color.White,
                        unfocusedTrailingIconColor = Color.White,
                        cursorColor = Color.White,
                    )
                )

                Text(
                    text = UIStringsPlayer.pinProtectedInfo,
                    style = MaterialTheme.typography.bodySmall,
                    color = Color.White,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * MoviePreviewCard uses this 12dp value. Inside PlayerComposables, the object's own 16dp
 * ItemSpacing takes its place.
 */
private val ItemSpacing = 12.dp

/**
 * Movie preview card showing the poster with title, year, rating, runtime,
 * genres, subtitle and quote over a gradient.
 */
@Composable
fun MoviePreviewCard(
    item: MediaItem2,
    modifier: Modifier
) {
    // The image fallback order is logo, then poster, then backdrop.
    val imageUrl = item.logoUrl ?: item.posterUrl ?: item.backdropUrl
    val title = item.name
    // TMDB fields are preferred when present, and the item's own plot, rating and genres are used
    // otherwise.
    val subtitle = item.tmdbOverview ?: item.plot
    val detail = item.tmdbRating ?: item.rating
    val quote = item.tagline
    val genre = item.tmdbGenres ?: item.genres
    val releaseYear = item.year
    val runtime = item.runtime

    val context = androidx.compose.ui.platform.LocalContext.current
    // Rebuilt only when the URL changes. Crossfade is off, so switching previews swaps the image
    // at once. Memory and disk caches are on, so an item shown again loads from cache.
    val imageRequest = remember(imageUrl) {
        coil.request.ImageRequest.Builder(context)
            .data(imageUrl)
            .crossfade(false)
            .memoryCachePolicy(coil.request.CachePolicy.ENABLED)
            .diskCachePolicy(coil.request.CachePolicy.ENABLED)
            .build()
    }

    Box(modifier = modifier) {
        // A failed load shows the movie placeholder drawable. Crop fills the whole card and cuts
        // off whatever overflows.
        AsyncImage(
            model = imageRequest,
            contentDescription = title,
            modifier = Modifier.fillMaxSize(),
            error = painterResource(R.drawable.ic_placeholder_movie),
            contentScale = ContentScale.Crop
        )
        // Overlay - cinematic gradient
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        colors = listOf(
                            Color.Transparent,
                            Color.Black.copy(alpha = 0.5f),
                            Color.Black.copy(alpha = 0.9f)
                        )
                    )
                )
        )
        // The 150dp bottom padding keeps the text above the bottom edge, where
        // horizontalRowsContent draws its card row over this preview.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomStart)
                .padding(start = ItemSpacing, top = ItemSpacing, end = ItemSpacing, bottom = 150.dp),
            verticalArrangement = Arrangement.Bottom
        ) {
            // Title
            Text(
                text = title,
                color = Color.White,
                fontWeight = FontWeight.Bold,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.headlineMedium
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Year, Rating, Runtime row, separated by bullets
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // A bullet goes before an entry only when something was drawn before it. Example:
                // year 2020, no rating and runtime 120 give "2020 • 120 min". A rating with no
                // year gets no leading bullet.
                var hasPrevious = false
                if (!releaseYear.isNullOrBlank()) {
                    Text(
                        text = releaseYear,
                        color = Color.White.copy(alpha = 0.9f),
                        style = MaterialTheme.typography.bodyMedium
                    )
                    hasPrevious = true
                }
                if (!detail.isNullOrBlank()) {
                    if (hasPrevious) {
                        Text("•", color = Color.White.copy(alpha = 0.7f))
                    }
                    Icon(
                        imageVector = Icons.Default.Star,
                        contentDescription = "Rating",
                        tint = Color(0xFFFFD700),
                        modifier = Modifier.size(16.dp)
                    )
                    Text(
                        text = detail,
                        color = Color.White,
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    hasPrevious = true
                }
                // Runtime is drawn in minutes whenever it is non-null, including 0.
                if (runtime != null) {
                    if (hasPrevious) {
                        Text("•", color = Color.White.copy(alpha = 0.7f))
                    }
                    Text(
                        text = "$runtime min",
                        color = Color.White.copy(alpha = 0.9f),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }

            // Genre
            if (genre.isNotEmpty()) {
                Spacer(modifier = Modifier.height(4.dp))
                // At most three genres are shown. Example: [Action, Drama, Crime, Thriller] gives
                // "Action • Drama • Crime".
                Text(
                    text = genre.take(3).joinToString("  •  "),
                    color = Color.White.copy(alpha = 0.8f),
                    style = MaterialTheme.typography.bodyMedium
                )
            }

            // Subtitle
            if (!subtitle.isNullOrBlank()) {
                Spacer(modifier = Modifier.height(8.dp))
                // The description is limited to 35% of the width and ten lines, so it stays in the
                // left part of the preview.
                Text(
                    text = subtitle,
                    color = Color.White.copy(alpha = 0.9f),
                    maxLines = 10,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.fillMaxWidth(0.35f),
                    style = MaterialTheme.typography.bodyMedium
                )
            }

            // Quote - italic
            if (!quote.isNullOrBlank()) {
                Spacer(modifier = Modifier.height(4.dp))
                // The tagline is wrapped in quotes and cut to a single line.
                Text(
                    text = "\"$quote\"",
                    color = Color(0xFF69F0AE),
                    fontStyle = FontStyle.Italic,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}

// Returns the value passed on the previous composition (null on the first one).
@Composable
private fun <T> rememberPrevious(current: T): T? {
    // A plain array rather than State, so writing it does not trigger a recomposition.
    val holder = remember { arrayOfNulls<Any>(1) }
    // During composition the holder still has the value written after the last successful
    // composition. Example: compositions with A, A, B return null, A, A.
    @Suppress("UNCHECKED_CAST")
    val previous = holder[0] as T?
    SideEffect { holder[0] = current }
    // SideEffect runs only after a composition is applied, so a discarded composition does not
    // overwrite the stored value.
    return previous
}

@Composable
fun MovieRowItemWithNavigation(
    item: MediaItem2,
    isSelected: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onFocused: () -> Unit,
    focusRequester: FocusRequester,
    canMoveFocusToOptions: Boolean = false,
    onMoveFocusToOptions: () -> Unit = {},
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // The LaunchedEffect fires onFocused once per change to focused, not on every recomposition.
    var hasFocus by remember { mutableStateOf(false) }
    LaunchedEffect(hasFocus) {
        if (hasFocus) {
            onFocused()
        }
    }

    // Track focus and handle RIGHT arrow to move focus to options
    val keyModifier = modifier
        .onFocusChanged { hasFocus = it.isFocused }
        .onKeyEvent { keyEvent ->
            if (keyEvent.type == KeyEventType.KeyDown &&
                keyEvent.key == Key.DirectionRight &&
                canMoveFocusToOptions
            ) {
                // Right is consumed only when the caller enables moving to the options. Otherwise
                // it returns false, and normal focus movement handles it.
                onMoveFocusToOptions()
                true
            } else {
                false
            }
        }

    // The focus and key modifiers wrap the card through MediaItemView's Box. enabled gates both
    // touch and key clicks there.
    MediaItemView(
        item = item,
        isSelected = isSelected,
        onClick = onClick,
        onLongClick = onLongClick,
        modifier = keyModifier,
        focusRequester = focusRequester,
        enabled = enabled
    )
}
