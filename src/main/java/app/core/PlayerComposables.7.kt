package app.core

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FolderOpen
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dramerix.iptvverse.R

object PlayerComposables {

    val ItemSpacing: Dp
    val GridPadding: Dp
    val cardHeight: Dp
    val cardWidth: Dp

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

    @Composable
    fun LandscapeOverlayPanel(
        uiState: PlayerUiState,
        authState: AuthUiState,
        viewModel: PlayerViewModel,
        onDismiss: () -> Unit,
        overlayController: OD,
        isActive: Boolean
    ) {
        // Only series get the episodes overlay. TV and movies both use the channels overlay.
        if (uiState.contentType == ContentType2.SERIES) {
            SeriesEpisodesOverlay(uiState, viewModel, onDismiss, isActive)
        } else {
            TVChannelsOverlay(uiState, authState, viewModel, onDismiss, overlayController, isActive)
        }
    }

}
