/*
 * Prefetches content for up to the first 12 recently watched movies and series, four at a time on
 * the Default dispatcher, waiting for each group before starting the next. A failing item is
 * swallowed so the others proceed, and once the scope is inactive no further group starts.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

private suspend fun PlayerViewModel.playlistLoader4(scope: CoroutineScope) {
    try {
        val channels = _uiState.value.recentlyWatchedChannels
        channels.size
        val moviesAndSeries = channels.filter {
            it.itemType == ContentType2.MOVIES || it.itemType == ContentType2.SERIES
        }
        moviesAndSeries.size
        val recentItems = moviesAndSeries.take(12)
        if (recentItems.isEmpty()) {
            return
        }

        recentItems.size
        recentItems.forEachIndexed { _, item ->
            item.channelName
            item.itemType.toString()
        }
        // Prefetch in waves of four items
        val waves = recentItems.windowed(size = 4, step = 4, partialWindows = true)
        for (wave in waves) {
            if (!scope.isActive) break

            val jobs = wave.map { item ->
                scope.async(Dispatchers.Default) {
                    try {
                        val movieVmInstance = provideMovieViewModel(item)
                        movieVmInstance.prefetchContent(item)
                    } catch (e: Exception) {
                        e.message
                    }
                }
            }
            jobs.awaitAll()
            // A 100 ms pause separates groups, and one also follows the last group.
            delay(100)
        }
        recentItems.size
    } catch (e: Exception) {
        e.message
    }
}
