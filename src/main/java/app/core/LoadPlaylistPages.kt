package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

/**
 * Processes [entries] in chunks of four, launching one IO job per item and pausing
 * briefly between chunks. For Xtream Codes and M3U playlists at most 12 items are
 * processed, and the processed count is cached per item type and source.
 */
suspend fun loadPlaylistPages(
    scope: CoroutineScope,
    sourceType: ContentType2,
    sourceName: String,
    filterPlaylist: PlayerViewModel,
    entries: List<CategoryItem>
) {
    // In-memory cache of processed item counts, keyed by type and source
    val cacheKey = "${sourceType.name}:$sourceName"
    // A missing key counts as 0, so the first call for a type and source always loads.
    val cachedCount = filterPlaylist.loadedItemCounts[cacheKey] ?: 0
    val playlistType = filterPlaylist.playlistType

    var list: List<CategoryItem> = entries

    // Other playlist types skip both the cache check and the 12-item limit.
    when (playlistType) {
        PlaylistType.XTREAM_CODES, PlaylistType.M3U -> {
            // For example, 12 cached and 10 entries returns here without launching any jobs.
            if (cachedCount >= list.size) {
                // All items are already cached → nothing to fetch
                return
            }
            // At most 12 items, which gives no more than three chunks of four.
            list = CollectionUtils.take(list, 12)
        }
        else -> Unit
    }

    // Split the list into chunks of four items; a last, shorter chunk is loaded too
    val defaultPageChunks = list.windowed(4, 4, partialWindows = true)

    defaultPageChunks.forEachIndexed { index, list1 ->
        if (!scope.isActive) return

        // One IO job per item of the chunk; wait for all of them
        val jobs = list1.map { item ->
            scope.launch(
                Dispatchers.IO,
                block = ReplaceItemInState(filterPlaylist, item, sourceType, sourceName)
            )
        }
        // Waiting per chunk keeps at most four jobs running at once.
        jobs.joinAll()

        // after each 4-item chunk, pause briefly except after the last one
        if (index < defaultPageChunks.size - 1) {
            // For example, 12 items make 3 chunks, 2 pauses and 200 ms in total.
            delay(100L)
        }
    }

    // The stored count is the trimmed size, at most 12, so entries with more than 12 items
    // pass the early return again.
    val playlistTypeNow = filterPlaylist.playlistType
    if (playlistTypeNow == PlaylistType.XTREAM_CODES ||
        playlistTypeNow == PlaylistType.M3U) {
        // Store the new cache size so that the next call knows how many items are already loaded.
        filterPlaylist.loadedItemCounts[cacheKey] = list.size
    }
}
