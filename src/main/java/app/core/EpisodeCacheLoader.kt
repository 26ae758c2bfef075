/*
 * Loads one episode's details. It prefers a cached row that is still valid; otherwise it fetches
 * from tmdbService, stores the result as a cache row, and converts it with the repository's
 * toEpisode. A cache hit also refreshes that row's access timestamp.
 */
package app.core

import com.dramerix.iptvverse.data.local.TmdbEpisodeCacheEntity
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

class EpisodeCacheLoader(
    private val seriesId: Int,
    private val seasonNumber: Int,
    private val episodeNumber: Int,
    private val repository: ApiClient2,
) {
    suspend operator fun invoke(): Any? {
        // The key joins series id, season and episode, with each number passed through padded
        // using width 2, so one episode maps to a single cache row.
        val cacheKey = "${seriesId}_S${padded(2, seasonNumber.toString())}E${padded(2, episodeNumber.toString())}"

        val cached = repository.cacheDao.get(cacheKey)
        if (cached != null && cached.isValid()) {
            // The lookup and touch sit outside the try, so errors there reach the caller rather
            // than becoming null.
            repository.cacheDao.touch(cacheKey, System.currentTimeMillis())
            return repository.toEpisode(cached)
        }

        return try {
            // A null API response returns null from invoke itself and writes no cache row. Any
            // exception from the fetch, insert or conversion also yields null.
            val apiEpisode = repository.tmdbService.fetchEpisode(seriesId, seasonNumber, episodeNumber) ?: return null

            // Credit lists are stored as JSON string arrays. A null crew or guest list stays null,
            // null names are dropped, and a missing episode name falls back to "Episode N".
            val entity = TmdbEpisodeCacheEntity(
                cacheKey = cacheKey,
                tmdbSeriesId = seriesId,
                seasonNumber = seasonNumber,
                episodeNumber = episodeNumber,
                name = apiEpisode.name ?: "Episode $episodeNumber",
                overview = apiEpisode.overview,
                stillPath = apiEpisode.stillPath,
                airDate = apiEpisode.airDate,
                voteAverage = apiEpisode.voteAverage,
                runtime = apiEpisode.runtime,
                directors = apiEpisode.crew?.filter { it.job == "Director" }?.mapNotNull { it.name }
                    ?.let { repository.json.encodeToString(ListSerializer(String.serializer()), it) },
                writers = apiEpisode.crew?.filter { it.job == "Writer" }?.mapNotNull { it.name }
                    ?.let { repository.json.encodeToString(ListSerializer(String.serializer()), it) },
                guestStars = apiEpisode.guestStars?.mapNotNull { it.name }
                    ?.let { repository.json.encodeToString(ListSerializer(String.serializer()), it) },
            )
            repository.cacheDao.insert(entity)
            repository.toEpisode(entity)
        } catch (e: Exception) {
            null
        }
    }
}
