package app.core

import androidx.compose.runtime.MutableState

// The confirm button of ComposeSlot's remove dialogs: mode 0 removes the favorite (as FavoritesScreen's onRemove
// does), mode 1 the recently watched item (as RecentlyWatchedUi's "Remove"); both close the dialog.
class ChipClickHandler(
    private val showDialog: MutableState<Any?>,
    private val viewModel: PlayerViewModel,
    private val itemToRemove: MutableState<Any?>,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        val item = itemToRemove.value
        if (mode == 0 && item is FavoriteDisplayItem) {
            viewModel.toggleFavorite(item.id.removePrefix("tv_").removePrefix("movie_").removePrefix("series_"), item.itemType, item.name)
        } else if (item is ContentItem) viewModel.removeRecentlyWatched(item)
        showDialog.value = false
        itemToRemove.value = null
    }
}
