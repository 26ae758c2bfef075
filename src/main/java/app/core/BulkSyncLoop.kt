package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Runs a fetch task for up to 12 movie and series favorites, four at a time on the IO
 * dispatcher with a short pause between rounds. Stops once the scope is no longer active;
 * any exception ends the run quietly.
 */
class BulkSyncLoop(
    private val viewModel: PlayerViewModel,
    private val scope: CoroutineScope,
) {
    suspend fun run() {
        try {
            val items = viewModel.getState().value.favoriteDisplayItems
            val count = items.size
            val vod = items.filter { it.itemType == ContentType2.MOVIES || it.itemType == ContentType2.SERIES }
            // Genre placeholders are dropped before the cap, so the 12 slots go to titles.
            val vodWithoutPlaceholders = vod.filter { !it.isGenre }
            val vodItems = vodWithoutPlaceholders.take(12)
            if (vodItems.isEmpty()) return

            // Each batch of four runs concurrently, and the next batch waits for awaitAll, so at
            // most four fetches are in flight.
            vodItems.windowed(4, 4, partialWindows = true).forEach { batch ->
                if (!scope.isActive) return
                val jobs = mutableListOf<Deferred<Any?>>()
                batch.forEach { item ->
                    jobs.add(scope.async(Dispatchers.IO) { FetchTask(item = item, viewModel = viewModel).invoke() })
                }
                // awaitAll throws on the first failed fetch, and the catch then ends every
                // remaining batch.
                jobs.awaitAll()
                delay(100) // pacing
            }
        } catch (e: Exception) {
        }
    }
}
