package app.core

import com.dramerix.iptvverse.data.local.TmdbEpisodeCacheEntity
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

// EpisodeCacheLoader's repository: TMDB's client, the episode cache table and the JSON that stores an episode's
// directors, writers and guest stars; a cached row becomes the episode details that an episode list shows.
class ApiClient2(
    @JvmField val tmdbService: TmdbClient,
    @JvmField val cacheDao: TmdbEpisodeCacheDao,
    @JvmField val json: Json = Json { ignoreUnknownKeys = true },
) {
    // The TMDB client under the name ConditionalFetch reads it by.
    val target: TmdbClient get() = tmdbService

    fun toEpisode(entity: TmdbEpisodeCacheEntity): UiEpisode {
        fun names(text: String?) = text?.let { json.decodeFromString(ListSerializer(String.serializer()), it) }
        return UiEpisode(entity.cacheKey, entity.name, entity.episodeNumber.toString(), entity.seasonNumber.toString(),
            null, null, entity.runtime, false, null, entity.tmdbSeriesId.toString(), null, null, null, false, null,
            entity.stillPath?.let { "https://image.tmdb.org/t/p/original$it" }, entity.overview, entity.airDate,
            entity.voteAverage?.let { String.format(java.util.Locale.US, "%.1f", it) }, entity.runtime,
            names(entity.directors)?.joinToString(", "), names(entity.writers)?.joinToString(", "), names(entity.guestStars))
    }
}

// A title's TMDB videos response, under the name its fetchers return.
typealias Page = TmdbVideos

// The episode cache key's season and episode numbers, zero-padded to [width] digits ("S01E02").
fun padded(width: Int, text: String): String = text.padStart(width, '0')
