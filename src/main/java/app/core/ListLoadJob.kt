/*
 * Loads TMDB details for a genre's items in pages of 12, four at a time on the IO dispatcher, with
 * a 100 ms pause after each group. The per-key offset advances only after a full page, and the key
 * leaves pendingLoads on every exit.
 */
package app.core

import kotlinx.coroutines.flow.update

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun loadGenreBatch(
    cache: PlayerViewModel,
    key: String,
    typeEnum: ContentType2,
    originalInput: String,
    scope: CoroutineScope,
) {
    try {
        val offset = cache.offsets[key] ?: 0
        val currentState = cache.uiState.value
        val list: List<MediaItem2> = when (typeEnum) {
            ContentType2.MOVIES -> currentState.moviesByGenre[originalInput] ?: emptyList()
            ContentType2.SERIES -> currentState.seriesByGenre[originalInput] ?: emptyList()
            else -> emptyList()
        }
        // E.g. 30 items at offset 24 give a page of 6, loaded as 4 then 2, and the offset becomes
        // 30; the next call finds an empty page and just clears the key.
        val batch = list.drop(offset).take(12)
        if (batch.isEmpty()) {
            cache.pendingLoads.remove(key)
            return
        }
        for (chunk in batch.chunked(4)) {
            // Stopping here leaves the offset unchanged, so the same page is loaded again on a
            // later call.
            if (!scope.isActive) {
                cache.pendingLoads.remove(key)
                return
            }
            val jobs = chunk.map { item ->
                scope.async(Dispatchers.IO) {
                    loadItemDetails(cache, item, typeEnum, originalInput)
                }
            }
            jobs.awaitAll()
            delay(100)
        }
        cache.offsets[key] = offset + batch.size
        cache.pendingLoads.remove(key)
    } catch (e: Exception) {
        e.message
        cache.pendingLoads.remove(key)
    } catch (e: Throwable) {
        // Throwables that aren't Exceptions are rethrown after the key is cleared.
        cache.pendingLoads.remove(key)
        throw e
    }
}

// One movie or series of a genre's list with its TMDB details, put in place of the listed one (loadGenreBatch).
internal suspend fun loadItemDetails(viewModel: PlayerViewModel, item: MediaItem2, type: ContentType2, genreId: String) {
    val details = viewModel.loadDetails(item, false)
    // Swaps the entry with the item's id for details in that genre's list only; a missing genre
    // ends up as an empty list.
    val replace = { lists: Map<String, List<MediaItem2>> -> lists + (genreId to lists[genreId].orEmpty().map { if (it.id == item.id) details else it }) }
    viewModel.uiState.update { if (type == ContentType2.MOVIES) it.copy(moviesByGenre = replace(it.moviesByGenre)) else it.copy(seriesByGenre = replace(it.seriesByGenre)) }
}
