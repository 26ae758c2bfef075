/*
 * Lays out the favorites as a column of type tabs beside a grid, fed by the player view model's
 * state flow, with loadFavorites and toggleFavorite as its calls back into that view model. The
 * saved selection picks the one type the grid shows, and ListItemRenderer draws each card with the
 * open and remove callbacks; card, genre, tab and state helpers follow.
 */
@file:JvmName("FavoritesScreenContent")

package app.core

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

// The Favorites tab: the stored favorites of one content type at a time, a tab per type at the start.
// A tap opens the favorite through onItemClick; a long press removes it.
@Composable
fun favoritesScreen(
    authViewModel: AuthViewModel,
    playerViewModel: PlayerViewModel,
    iptvViewModel: IptvViewModel,
    onItemClick: (FavoriteDisplayItem) -> Unit,
    currentTab: MainTab,
    contentEnabled: Boolean,
    modifier: Modifier = Modifier,
    upFocusRequester: FocusRequester? = null,
    contentFocusRequester: FocusRequester
) {
    val playerState by playerViewModel.state.collectAsState()
    // Reruns each time currentTab changes, but loads only until the first load has finished; later
    // visits reuse the list already held.
    LaunchedEffect(currentTab) {
        if (!playerState.hasLoadedFavoritesOnce) playerViewModel.loadFavorites()
    }
    val items = playerState.favoriteDisplayItems
    // The starting selection is the first RecentTab in declared order with any favorite of its
    // type, or LIVE when there are none, as before favorites load; rememberSaveable keeps it
    // across recreation.
    var selectedTab by rememberSaveable {
        mutableStateOf(RecentTab.values().firstOrNull { tab -> items.any { it.itemType == tab.itemType } } ?: RecentTab.LIVE)
    }
    // When the selected type has no favorites, selection moves to the first type that has any.
    LaunchedEffect(items) {
        // Runs whenever the list changes; if no type has any favorites, firstOrNull gives null and
        // the selection stays where it is.
        if (items.none { it.itemType == selectedTab.itemType }) {
            RecentTab.values().firstOrNull { tab -> items.any { it.itemType == tab.itemType } }?.let { selectedTab = it }
        }
    }
    val shown = remember(selectedTab, items) { items.filter { it.itemType == selectedTab.itemType } }
    // Strips the type prefix so the view model gets the bare id, e.g. movie_42 becomes 42.
    val onRemove: (FavoriteDisplayItem) -> Unit = { item ->
        val id = item.id.removePrefix("tv_").removePrefix("movie_").removePrefix("series_")
        playerViewModel.toggleFavorite(id, item.itemType, item.name)
    }
    Surface(modifier = modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Row(modifier = Modifier.fillMaxSize()) {
            // One tab per RecentTab in declared order; a tap sets selectedTab, which refilters the
            // grid through the filtered list above.
            Column(modifier = Modifier.width(180.dp).fillMaxHeight().padding(vertical = 16.dp)) {
                RecentTab.values().forEach { tab ->
                    verticalTabItem(stringResource(tab.labelRes), tab == selectedTab, { selectedTab = tab })
                }
            }
            // While favorites are loading the message is empty, so No favorites yet appears only
            // once loading has ended with nothing of this type.
            if (shown.isEmpty()) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(
                        text = if (playerState.isLoadingFavorites) "" else "No favorites yet",
                        style = MaterialTheme.typography.bodyLarge,
                        textAlign = TextAlign.Center
                    )
                }
            } else {
                // Adaptive fits as many columns of at least 140dp as the width allows, counting
                // the 12dp gaps; a 500dp grid less its 32dp padding gives three columns.
                LazyVerticalGrid(
                    columns = GridCells.Adaptive(140.dp),
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Each card is the first commit's favorites-grid item (ListItemRenderer kind 1).
                    val cards = ListItemRenderer(shown, onItemClick, onRemove, false, playerViewModel, contentFocusRequester)
                    // Keying on prefixedId keeps a card's state with its favorite as the list
                    // shifts; the lazy grid rejects duplicate keys.
                    itemsIndexed(shown, key = { _, item -> item.prefixedId }) { index, _ -> cards.invoke(this, index) }
                }
            }
        }
    }
}

// One favorite: a tap opens it, a long press removes it; the first card holds the grid's focus requester; isRtl goes on as the body's showDivider flag (true hides
// the top-end remove button).
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun favoriteDisplayItemCard(
    displayItem: FavoriteDisplayItem,
    onItemClick: () -> Unit,
    onItemLongPress: () -> Unit,
    isRtl: Boolean,
    viewModel: PlayerViewModel,
    isFirstItem: Boolean,
    itemState: FocusRequester
) {
    // A 2:3 card is one and a half times as tall as its cell is wide, e.g. 140dp by 210dp; only
    // the first card takes the focus requester, and TMDB's rating is passed in place of the item's
    // own when present.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(2f / 3f)
            .then(if (isFirstItem) Modifier.focusRequester(itemState) else Modifier)
            .combinedClickable(onClick = onItemClick, onLongClick = onItemLongPress)
    ) {
        // The card body: poster (or genre collage), rating badge and the remove button.
        FavoriteDisplayItemCardContent(displayItem, viewModel, displayItem.tmdbRating ?: displayItem.rating, isRtl, onItemLongPress)
            .invoke(this, currentComposer, 0)
    }
}

// A genre favorite: the genre's name over the card.
@Composable
fun genreCollage(item: FavoriteDisplayItem, viewModel: PlayerViewModel) {
    // Fills the card with 8dp padding and centers the name, which wraps over as many lines as it
    // needs.
    Box(modifier = Modifier.fillMaxSize().padding(8.dp), contentAlignment = Alignment.Center) {
        Text(text = item.name, style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
    }
}

/**
 * A lowercase entry point that hands every argument unchanged to VerticalTabItem.
 */
@Composable
fun verticalTabItem(label: String, isSelected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) =
    VerticalTabItem(label, isSelected, onClick, modifier)

/**
 * Writes a Boolean through an unchecked cast; the state must hold a Boolean, or a later typed read
 * fails with a ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
fun setStateValue(state: MutableState<*>, value: Boolean) {
    (state as MutableState<Any?>).value = value
}
