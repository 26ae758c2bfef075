@file:JvmName("PlayerScreenKt")

// The part of PlayerComposables.kt that doesn't compile yet, moved aside so that the rest joins the
// build: the object's TV lists, drawCleanEpgItem, EpgGridOverlay, FullscreenPlayer,
// horizontalRowsContent and LandscapeContentGrid (they go back into PlayerComposables.kt's object,
// whose constants they read), and the file's PlayerScreen, cards and browsers.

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
import android.graphics.Rect
import android.os.Build
import android.util.Log
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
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
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.media3.exoplayer.ExoPlayer
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Button
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import app.core.PlayerComposables.EpgGridOverlay


object PlayerComposables {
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
        // An empty list shows a message, and no effect or LazyColumn is created.
        if (episodes.isEmpty()) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text("No episodes available", color = Color.White.copy(alpha = 0.7f),style = MaterialTheme.typography.bodyMedium)
            }
        } else {
            // This state is created only for a non-empty list and is dropped when the list
            // empties, so it restarts at false.
            var forceUpdate by remember { mutableStateOf(false) }
            // Re-runs whenever the list's active state changes
            LaunchedEffect(isActive) { FlagResetCoroutine(isActive,forceUpdate) }
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(vertical = 8.dp),
            ) {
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
     * Draws one guide row. A tap passes the program to onKeyEvent. A long press or the options
     * button opens a dialog whose confirm button passes it to onLongPress, and only for future
     * programs or past ones on a catch-up channel.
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
        modifier: Modifier = Modifier
    ) {
        // Dialog visibility is kept per row, so each row opens and dismisses its own dialog.
        var showContextMenu by remember { mutableStateOf(false) }
        // Set by onFocusChanged, which sits before focusable() in the chain so it sees this row's
        // own focus target. It drives the background, the start-time colour, the title colour and
        // the icon tint.
        var isFocused by remember { mutableStateOf(false) }
        // Read once for the life of this row, so past and future status is not re-evaluated while
        // the row stays composed.
        val currentTime = remember { System.currentTimeMillis() }

        val startTime = program.startTime
        val endTime = program.endTime
        // Both comparisons are strict. A program with startTime <= now <= endTime is neither past
        // nor future, and it gets no actions.
        val isPast = endTime < currentTime
        val isFuture = startTime > currentTime
        // Past programs only offer actions when the channel has catch-up
        val isLiveNow = isPast && channelInfo?.hasCatchup == true

        // Background based on state
        val backgroundColor = when {
            // Focus is checked before selection, and selection before the current program. A row
            // that is both focused and current uses the 0.15 alpha primary tint.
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
                        // Only future programs reach here as "Get Notification". Anything else
                        // that shows this dialog is a past program on a catch-up channel.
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
                                // The start time stays in the primary colour while any highlight
                                // state applies. The end time always stays muted.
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
                            // The red dot follows the caller's isCurrentProgram flag, not the
                            // clock check above.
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
                                    // Focus is checked first, so a focused past program loses its
                                    // 0.5 alpha dimming and stays readable.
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
                            // A null or blank description takes no space at all. When the row is
                            // selected the line limit is lifted, and animateContentSize on the
                            // outer Box animates the height change over 200 ms.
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
                        // This gives the same entry point as a long press for pointer-free or
                        // D-pad use, under the same isLiveNow || isFuture condition.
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

        @JvmStatic
        @Composable
        fun horizontalRowsContent(
            uiState: PlayerUiState,
            playlist: Playlist,
            onItemClick: (PlayerItem) -> Unit,
            onClose: () -> Unit,
            onItemFocused: (PlayerItem) -> Unit,
            modifier: Modifier,
            onUserInteraction: () -> Unit,
            enabled: Boolean
        ) {
            // Only movies and series have a selected category. Any other type gives null, which
            // hides the row below.
            val selectedCategoryId = when (uiState.contentType) {
                ContentType.MOVIES -> uiState.movieCategoryId
                ContentType.SERIES -> uiState.seriesCategoryId
                else -> null
            }
            val contentType = uiState.contentType
            val currentItems = when (contentType) {
                // A category with no loaded entry shows as empty instead of failing.
                ContentType.MOVIES -> uiState.moviesByCategory[selectedCategoryId] ?: emptyList()
                ContentType.SERIES -> uiState.seriesByCategory[selectedCategoryId] ?: emptyList()
                else -> emptyList()
            }

            // Item shown as the background preview
            var previewMovie by remember { mutableStateOf<PlayerItem?>(null) }

            val scrollState = rememberLazyListState()

            // Requesters are keyed by position and never cleared, so after a category switch the
            // same index reuses the requester made for the earlier list.
            val itemFocusRequesters = remember { mutableMapOf<Int, FocusRequester>() }
            val context = LocalContext.current

            // Last focused index, kept per category
            var lastFocusedIndex by rememberSaveable(selectedCategoryId) { mutableStateOf(0) }
            var savedCardIndex by rememberSaveable(selectedCategoryId) { mutableStateOf<Int?>(null) }

            // Shared preview recycler, built once
            val previewRecycler = remember { PreviewRecyclerBuilder(context).build() }

            // Cleared only once items exist, so a category still loading keeps its saved card.
            LaunchedEffect(selectedCategoryId, currentItems.size) {
                if (currentItems.isNotEmpty()) {
                    savedCardIndex = null
                }
            }

            // Drop the preview once its item is no longer listed
            LaunchedEffect(previewMovie) {
                // Copied to a local because a delegated var cannot be smart-cast after the null
                // check.
                val movie = previewMovie
                // This check runs only when the preview changes, not when the list changes.
                if (movie != null && movie !in currentItems) {
                    previewMovie = null
                }
            }

            // Re-saved each time the first visible item or the category changes.
            LaunchedEffect(scrollState.firstVisibleItemIndex, selectedCategoryId, uiState.contentType) {
                saveScrollPosition(playlist, uiState.contentType, selectedCategoryId, scrollState.firstVisibleItemIndex)
            }

            // Keyed on a Boolean, so this runs only when the list switches between empty and
            // non-empty, not on every size change. The 200 ms delay gives the row time to lay out.
            // If the list empties first, the effect is cancelled. Scroll failures are ignored.
            LaunchedEffect(currentItems.isNotEmpty()) {
                delay(200)
                val savedIdx = lastFocusedIndex
                if (currentItems.isNotEmpty() && savedIdx > 0) {
                    try {
                        scrollState.scrollToItem(savedIdx)
                    } catch (e: Exception) { }
                }
            }

            val previousCategoryId = rememberPrevious(selectedCategoryId)

            // Restore the row position when switching categories
            LaunchedEffect(selectedCategoryId) {
                // The restore runs only when the id differs from the previous one.
                if (previousCategoryId != selectedCategoryId) {
                    scrollState.scrollToItem(lastFocusedIndex)
                }
            }

            // Focus is requested only if a requester already exists for that index, meaning the
            // card was composed at least once. Otherwise nothing happens.
            LaunchedEffect(selectedCategoryId, currentItems.isNotEmpty()) {
                if (currentItems.isNotEmpty()) {
                    itemFocusRequesters[lastFocusedIndex]?.requestFocus()
                }
            }

            // Paging applies only to a selected movie or series category
            val canLoadMore = remember(contentType, selectedCategoryId, currentItems.size) {
                (contentType == ContentType.MOVIES || contentType == ContentType.SERIES) && selectedCategoryId != null
            }
            val playlistType = playlist.type
            // Paging is wired up only for Stalker portal and M3U playlists.
            if (canLoadMore && (playlistType == PlaylistType.STALKER_PORTAL || playlistType == PlaylistType.M3U)) {
                // Remembered so the scroll effect keeps the same callback until one of these
                // inputs changes.
                val onLoadMore = remember(uiState, selectedCategoryId, playlist, scrollState) {
                    { loadNextPage(uiState, selectedCategoryId, playlist, scrollState) }
                }
                InfiniteScrollEffect(scrollState, 5, onLoadMore)
            }

            Box(
                modifier = modifier.fillMaxSize()
            ) {
                // Drawn first, so the row placed later in the Box sits on top of the preview.
                previewMovie?.let { movie ->
                    MoviePreviewCard(
                        movie = movie,
                        modifier = Modifier.fillMaxSize()
                    )
                }

                // A hidden, unselected or empty category hides the row but leaves any preview
                // showing.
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
                                itemsIndexed(currentItems) { index, movie ->
                                    val focusRequester = itemFocusRequesters.getOrPut(index) { FocusRequester() }
                                    // A click clears the preview before passing the item on.
                                    MovieCard(
                                        movie = movie,
                                        modifier = Modifier.focusRequester(focusRequester),
                                        onClick = {
                                            previewMovie = null
                                            onItemClick(movie)
                                        },
                                        onFocus = {
                                            onUserInteraction()
                                            onItemFocused(movie)
                                        }
                                    )
                                }
                            }
                        )
                    }
                }
            }
        }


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
        val selectedName = when (uiState.contentType) {
            ContentType2.TV -> null
            ContentType2.MOVIES -> uiState.selectedMovieGenreId
            ContentType2.SERIES -> uiState.selectedSeriesGenreId
        }
        val contentType = uiState.contentType
        val items: List<CategoryItem> = when (contentType) {
            ContentType2.TV -> uiState.channelsByGenre[selectedName]?.map { ch ->
                CategoryItem(
                    streamId = ch.id,
                    title = ch.name,
                    cover = ch.logo,
                    cId = ch.extra
                )
            } ?: emptyList()
            ContentType2.MOVIES -> uiState.moviesByGenre[selectedName] ?: emptyList()
            ContentType2.SERIES -> uiState.seriesByGenre[selectedName] ?: emptyList()
        }
        val gridState = rememberLazyGridState()
        val scrollPositions = remember { mutableMapOf<String, Int>() }
        // Keyed on selectedName, so switching category starts this saved index over at 0. Unlike
        // scrollPositions, it also survives configuration changes.
        val savedScrollIndex = rememberSaveable(selectedName) {
            mutableStateOf(0)
        }

        LaunchedEffect(gridState.firstVisibleItemIndex, selectedName, uiState.contentType) { }
        LaunchedEffect(items.isNotEmpty()) { }
        DisposableEffect(contentType, selectedName) {
            onDispose { }
        }

        val allLabel = stringResource(R.string.player_genre_filter_all)
        // The chip list always starts with the localized "All" label, followed by the unique
        // non-blank genres in sorted order. For example, genres [Drama, "", Action, Drama] give
        // [All, Action, Drama].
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
        // A null filter or the literal "All" leaves the list unfiltered. Otherwise an item is kept
        // if any of its genres matches, ignoring case.
        val filteredItems = if (subGenre != null && subGenre != "All") {
            items.filter { item -> item.genres.any { it.equals(subGenre, ignoreCase = true) } }
        } else items

        val itemCount = items.size
        // This is true for every content type once a category is selected. Keying on itemCount
        // recomputes it as pages are appended.
        val canLoadMore = remember(contentType, selectedName, itemCount) {
            (contentType == ContentType2.MOVIES || contentType == ContentType2.SERIES ||
                contentType == ContentType2.TV) && selectedName != null
        }
        val playlistType = viewModel.playlistType
        // Paging is only wired up for Stalker portal and M3U playlists. The handler gets a
        // threshold of 5.
        if (canLoadMore && (playlistType == PlaylistType.STALKER_PORTAL || playlistType == PlaylistType.M3U)) {
            LoadMoreHandler(gridState, 5) { }
        }

        // Largest number of visible items sharing one row, i.e. the current column count
        val columnCount = remember(gridState.layoutInfo) {
            val layoutInfo = gridState.layoutInfo
            if (layoutInfo.visibleItemsInfo.isNotEmpty()) {
                // Visible items are grouped by row and the biggest group is taken. For example,
                // rows holding 4, 4 and 2 items give 4 columns. With nothing visible yet, this
                // falls back to 1.
                layoutInfo.visibleItemsInfo.groupBy { it.row }.values.maxOfOrNull { it.size } ?: 1
            } else {
                1
            }
        }

        Box(modifier = modifier.fillMaxSize().padding(GridPadding)) {
            if (selectedName != null) {
                // The spinner shows only while the category is loading and has no items yet. Once
                // items arrive, the grid shows even if loading continues.
                if (selectedName in uiState.loadingCategories && items.isEmpty()) {
                    LoadingIndicator(Modifier.fillMaxSize())
                } else if (selectedName !in uiState.loadingCategories && items.isEmpty() && filteredItems.isEmpty()) {
                    val focusRequester = remember { FocusRequester() }
                    val isFocused = remember { mutableStateOf(false) }
                    // Focus is taken once when the empty state appears, so the Back key lands on
                    // this box instead of being lost.
                    LaunchedEffect(Unit) {
                        focusRequester.requestFocus()
                    }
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
                    // allows.
                    LazyVerticalGrid(
                        columns = GridCells.Adaptive(cardWidth),
                        modifier = Modifier.fillMaxSize(),
                        state = gridState,
                        contentPadding = PaddingValues(GridPadding),
                        verticalArrangement = Arrangement.spacedBy(GridPadding),
                        horizontalArrangement = Arrangement.spacedBy(GridPadding)
                    ) { }
                }
            }
        }
    }


}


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
    // The first non-null of the three URLs wins, so logoUrl takes precedence over logo_url, and
    // streamIcon is used only when both are null. If all three are null, the request carries no
    // data and the card shows the placeholder drawable.
    val imageUrl = item.logoUrl ?: item.logo_url ?: item.streamIcon
    val title = item.name
    val subtitle = item.subtitle ?: item.streamDisplayName
    val detail = item.detail ?: item.rating
    val quote = item.quote
    val genre = item.genres ?: item.genre
    val releaseYear = item.releaseYear
    val runtime = item.runtime

    val context = androidx.compose.ui.platform.LocalContext.current
    // Keyed on imageUrl, so the request is rebuilt only when the chosen URL changes, not on every
    // recomposition. Crossfade is off, and both memory and disk caching are on.
    val imageRequest = remember(imageUrl) {
        coil.request.ImageRequest.Builder(context)
            .data(imageUrl)
            .crossfade(false)
            .memoryCachePolicy(coil.request.CachePolicy.ENABLED)
            .diskCachePolicy(coil.request.CachePolicy.ENABLED)
            .build()
    }

    Box(modifier = modifier) {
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
        // The 150.dp bottom padding lifts the text block well above the card's bottom edge.
        // Arrangement.Bottom keeps the stack pinned to that raised baseline.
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
                // This tracks whether anything has been drawn yet, so a bullet appears only
                // between items and never at the start. For example, with no year, rating "7.5"
                // and runtime 120, the row reads "★ 7.5 • 120 min".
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
                // Runtime is checked only for null, so a zero value still shows as "0 min".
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
                // Only the first three genres are shown. For example, ["Action", "Drama",
                // "Comedy", "Horror"] becomes "Action  •  Drama  •  Comedy".
                Text(
                    text = genre.take(3).joinToString("  •  "),
                    color = Color.White.copy(alpha = 0.8f),
                    style = MaterialTheme.typography.bodyMedium
                )
            }

            // Subtitle
            if (!subtitle.isNullOrBlank()) {
                Spacer(modifier = Modifier.height(8.dp))
                // The subtitle is held to 35% of the column width and at most ten lines, so long
                // text wraps into a narrow block instead of spanning the poster.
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
                // The quote is wrapped in literal double quotes and cut to a single line.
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


/**
 * Wraps MediaItemView to add two things: a callback when the item gains focus, and a RIGHT-arrow
 * handoff to an options area when canMoveFocusToOptions is true.
 */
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
    var hasFocus by remember { mutableStateOf(false) }
    // Keyed on hasFocus, so onFocused runs once each time focus is gained, not on every
    // recomposition. Losing focus does not call it.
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
                // Returning true consumes the key-down, so default focus traversal does not also
                // move right. The key-up is not consumed.
                onMoveFocusToOptions()
                true
            } else {
                // Unhandled keys, or RIGHT while canMoveFocusToOptions is false, fall through to
                // normal focus navigation.
                false
            }
        }

    // The caller's modifier comes first in keyModifier, with the focus and key handlers chained
    // after it.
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

// Returns the value passed on the previous composition (null on the first one).
@Composable
private fun <T> rememberPrevious(current: T): T? {
    val holder = remember { arrayOfNulls<Any>(1) }
    @Suppress("UNCHECKED_CAST")
    val previous = holder[0] as T?
    SideEffect { holder[0] = current }
    return previous
}
