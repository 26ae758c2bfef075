/*
 * Reloads resume positions for a series' visible episodes season by season and writes them back
 * into the UI state. Seasons run in ascending order. Each season's episodes load three at a time
 * on the IO dispatcher through ResumePositionLoader. Results are collected by episode id, and a
 * final state update applies them only if this item is still current.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

internal class SeasonGroupSync(
    private val config: MediaItem2,
    private val items: List<UiEpisode>,
    private val seriesRepository: PlayerViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // An item without detail gets no loading and no state update.
        if (config.detail == null) return
        
        val filteredItems = items.filter { !it.hidden }
        
        // Episodes without a parsable season number land in -1 and are skipped below
        val groupedBySeason = filteredItems.groupBy { item ->
            item.seasonNumber?.toIntOrNull() ?: -1
        }
        
        // Only positive seasons remain, so season 0 is dropped as well as -1. Example: seasons
        // "2", "x", "0" and "1" leave 1 then 2.
        val seasonGroups = groupedBySeason.filterKeys { it > 0 }.toSortedMap()

        val newMap = mutableMapOf<String, UiEpisode>()
        
        for ((seasonNum, seasonEpisodes) in seasonGroups) {
            // Returning on cancellation skips the state update, so results loaded so far are
            // discarded.
            if (!scope.isActive) return
            val batchSize = 3
            seasonEpisodes.chunked(batchSize).forEach { batch ->
                if (!scope.isActive) return
                // The batch's loads run at the same time, and awaitAll waits for all of them and
                // throws if any one fails.
                val jobs = batch.map { episode ->
                    scope.async(Dispatchers.IO) {
                        val loader = ResumePositionLoader(
                            episode = episode,
                            seriesRepository = seriesRepository,
                            config = config,
                            seasonNumber = seasonNum
                        )
                        loader(this)
                    }
                }
                // A later result with the same episodeId replaces an earlier one.
                jobs.awaitAll().forEach { newMap[it.episodeId] = it }
                // The pause follows every batch, the last one included.
                delay(50)
            }
        }

        // Replace the visible episodes of the current item with the refreshed ones
        seriesRepository.uiState.update { state ->
            val current = state.currentItem
            // When another item has become current, the state is returned unchanged and the loaded
            // positions are dropped.
            if (current?.id == config.id) {
                // Hidden episodes, and visible ones with no loaded result, keep their old entry.
                val episodes = current!!.episodes?.map { episode ->
                    if (!episode.hidden) newMap[episode.episodeId] ?: episode else episode
                }
                state.copy(currentItem = current.copy(episodes = episodes))
            } else {
                state
            }
        }
    }
}

// The sync LinkSaver runs on the IO dispatcher after a link change: the series' seasons are the
// episodes it loaded, each synced as above.
internal fun SeasonGroupSync(
    config: MediaItem2,
    seasons: kotlinx.serialization.json.JsonElement?,
    seriesRepository: PlayerViewModel,
    continuation: kotlin.coroutines.Continuation<*>?
): suspend CoroutineScope.() -> Unit = { SeasonGroupSync(config, config.episodes.orEmpty(), seriesRepository).invoke(this) }
