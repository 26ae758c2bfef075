package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.delay

abstract class PlayerComposables {
    companion object {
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
    }
}
