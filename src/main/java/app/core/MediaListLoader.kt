/*
 * Loads missing details for movie and series entries in parallel on the IO dispatcher, using the
 * batch from CollectionUtils.take(missing, 12), and returns the list with each loaded entry
 * swapped in by id.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class MediaListLoader(
    private val repository: PlayerViewModel,
    private val list: List<FilterItem>
) {
    suspend fun invoke(scope: CoroutineScope): List<FilterItem> {
        val playable = list.filter { it.contentType == ContentType2.MOVIES || it.contentType == ContentType2.SERIES }
        val missing = playable.filter { it.details == null }
        // Nothing to fetch, so the input list is returned as is.
        if (missing.isEmpty()) {
            return list
        }
        val batch = CollectionUtils.take(missing, 12)
        if (batch.isEmpty()) {
            missing.size
            return list
        }
        batch.size
        missing.size
        playable.size
        val loaded = LinkedHashMap<Any?, FilterItem>()
        // Entries are fetched in parallel groups of four, with a short pause between groups.
        for (chunk in batch.windowed(4, 4, partialWindows = true)) {
            // Cancellation returns the original list, dropping chunks already loaded.
            if (!scope.isActive) {
                return list
            }
            // A batch of 10 gives chunks of 4, 4 and 2, so three rounds of requests run.
            val requests = chunk.map { entry ->
                scope.async(Dispatchers.IO, block = EntryDetailsFetch(repository, entry))
            }
            for (result in requests.awaitAll()) {
                loaded[result.id] = result
            }
            delay(50L)
        }
        // Order is kept; entries with no loaded result stay unchanged.
        return list.map { loaded[it.id] ?: it }
    }
}
