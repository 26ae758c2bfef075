/*
 * Loads the next page of a category group from the database and passes it to the list update on
 * the main thread. The page size depends on compact mode. When showCount is set, the offset skips
 * items the UI state already holds for that key. The key "all" searches every group.
 */
package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FavoriteListLoader(
    private val compact: Boolean,
    private val showCount: Boolean,
    private val category: ContentType2,
    private val repository: PlayerViewModel,
    private val key: String,
    private val query: String,
) {
    suspend fun load() {
        var limit: Int
        var excludeOffset: Int
        if (compact) {
            // Compact mode fetches 20 rows per page; otherwise it fetches 50.
            limit = 20
        } else {
            limit = 50
        }
        if (showCount) {
            // Skip the items already loaded for this group
            var tmp = 0
            when (category) {
                ContentType2.TV -> {
                    tmp = repository.uiState.value.channelsByGenre[key]?.size ?: 0
                }
                ContentType2.MOVIES -> {
                    tmp = repository.uiState.value.moviesByGenre[key]?.size ?: 0
                }
                ContentType2.SERIES -> {
                    tmp = repository.uiState.value.seriesByGenre[key]?.size ?: 0
                }
            }

            // For example, if 30 movies are already held for the key, the offset is 30 and the
            // query starts after them. A key with no entry gives an offset of 0.
            excludeOffset = tmp
        } else {
            excludeOffset = 0
        }
        val list = if (key == "all") {
            repository.database.channelDao().searchAll(query, limit, excludeOffset)
        } else {
            repository.database.channelDao().searchByGroup(query, key, limit, excludeOffset)
        }
        // The list update runs on the main dispatcher after the database query returns.
        withContext(Dispatchers.Main) {
            ListUpdateAction(repository, category, list, key, showCount, null).invokeSuspend(Unit)
        }
    }
}
