/*
 * Swaps one freshly reloaded item into its genre list in the UI state, leaving every other
 * category and content type as it was.
 */
package app.core

import kotlinx.coroutines.flow.update

/**
 * Reloads a single item of a category and replaces it in that category of the UI state.
 */
private suspend fun PlayerViewModel.CategoryItemUpdater(
    item: MediaItem2,
    depth: ContentType2,
    categoryName: String
) {
    val updatedItem = refreshItem(item, false)
    // An unchanged item leaves the state untouched.
    if (updatedItem == item) return

    fun replaceInCategory(
        current: Map<String, List<MediaItem2>>
    ): Map<String, List<MediaItem2>> {
        val mutable = current.toMutableMap()
        // An unknown category returns the copied map unchanged.
        val list = mutable[categoryName]?.toMutableList() ?: return mutable
        val idx = list.indexOfFirst { it.id == item.id }
        // An item no longer in the list is not added back.
        if (idx != -1) {
            list[idx] = updatedItem
            mutable[categoryName] = list
        }
        return mutable
    }

    // Only the map matching depth is rewritten; any other ContentType2 keeps both maps.
    uiState.update { current ->
        val newMovies = when (depth) {
            ContentType2.MOVIES -> replaceInCategory(current.moviesByGenre)
            else -> current.moviesByGenre
        }
        val newSeries = when (depth) {
            ContentType2.SERIES -> replaceInCategory(current.seriesByGenre)
            else -> current.seriesByGenre
        }
        current.copy(
            moviesByGenre = newMovies,
            seriesByGenre = newSeries
        )
    }

}
