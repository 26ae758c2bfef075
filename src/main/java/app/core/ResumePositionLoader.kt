package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// A series episode's TMDB details (SeasonGroupSync: episode, its series and season number).
class ResumePositionLoader(
    private val episode: UiEpisode,
    private val seriesRepository: PlayerViewModel,
    private val config: MediaItem2,
    private val seasonNumber: Int?
) {
    private val item get() = episode
    private val repository get() = seriesRepository
    private val position get() = config
    private val startPosition get() = seasonNumber

    // Falls back to the unchanged item when nothing can be loaded or loading fails
    suspend operator fun invoke(scope: CoroutineScope): UiEpisode {
        try {
            // Returns the item unchanged when it has no episode number or the number is not an
            // integer.
            val positionText = item.episodeNumber ?: return item
            val seconds = positionText.toIntOrNull() ?: return item
            val catalog = repository.catalog
            val itemId = position.detail?.id ?: position.id.toInt()
            // A null start position throws here and the catch below returns the item unchanged.
            val start = startPosition!!
            val loaded = withContext(Dispatchers.IO) { EpisodeCacheLoader(itemId, start, seconds, catalog)() }
            val details = loaded as UiEpisode?
            if (details != null) {
                // Only the detail fields are replaced. Every other field keeps its original value.
                return UiEpisode.copy(item, null, false,
                    details.tmdbStillUrl,
                    details.tmdbOverview,
                    details.tmdbAirDate,
                    details.tmdbRating,
                    details.tmdbRuntime,
                    details.tmdbDirector,
                    details.tmdbWriter,
                    details.tmdbGuestStars, 12288
                )
            }
            return item
        } catch (e: Exception) {
            item.episodeName
            e.message
            return item
        }
    }
}
