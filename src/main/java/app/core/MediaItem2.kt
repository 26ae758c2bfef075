package app.core

import kotlinx.serialization.json.JsonElement

// A movie or series as the lists, details and favorites see it. Names the callers use for the same
// value (name, imageUrl, icon, cover, thumbnailUrl, description...) are read-only views of one field.
data class MediaItem2(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val posterUrl: String? = null,
    @JvmField val remoteSubtitles: String? = null,
    @JvmField val rating: String? = null,
    @JvmField val playlistId: String? = null,
    @JvmField val isSeries: Boolean = false,
    @JvmField val streamId: Int? = null,
    @JvmField val logoUrl: String? = null,
    @JvmField val containerExtension: String? = null,
    @JvmField val genreIds: List<String>? = null,
    @JvmField val isFavorite: Boolean = false,
    @JvmField val isWatched: Boolean = false,
    @JvmField val positionMs: Long? = null,
    @JvmField val isPartial: Boolean = false,
    // What a series' detail load adds: year, episodes, the Stalker seasons, genre names, the
    // favorites key and the series' play link.
    @JvmField val year: String? = null,
    @JvmField val episodes: List<UiEpisode>? = null,
    @JvmField val seasons: JsonElement? = null,
    @JvmField val genres: List<String> = emptyList(),
    @JvmField val uniqueKey: String? = null,
    @JvmField val seriesLink: String? = null,
    // What a movie's TMDB detail load adds (PlayerViewModel.loadMovieDetails).
    @JvmField val tagline: String? = null,
    @JvmField val runtime: Int? = null,
    @JvmField val tmdbOverview: String? = null,
    @JvmField val tmdbRating: String? = null,
    @JvmField val tmdbGenres: List<String>? = null,
    @JvmField val backdropUrl: String? = null,
    @JvmField val director: String? = null,
    @JvmField val cast: List<HeaderHolder>? = null,
    @JvmField val trailers: List<TmdbTrailer>? = null,
    // A series' TMDB match, whose id the episode details are fetched under (SeasonGroupSync).
    @JvmField val detail: ItemResponse? = null
) {
    // Java callers pass the first twelve values and a mask of the fields left at their defaults.
    constructor(
        id: String, title: String, posterUrl: String?, description: String?, rating: String?, details: String?,
        isSeries: Boolean, streamId: Int?, logoUrl: String?, containerExtension: String?, genreIds: List<String>?,
        isFavorite: Boolean, mask: Int
    ) : this(id, title, posterUrl, description, rating, details, isSeries, streamId, logoUrl, containerExtension, genreIds, isFavorite, false, null, false)

    @JvmField val name: String = title
    @JvmField val imageUrl: String? = posterUrl ?: logoUrl
    @JvmField val icon: String? = imageUrl
    @JvmField val cover: String? = imageUrl
    @JvmField val coverUrl: String? = imageUrl
    @JvmField val group: String? = posterUrl
    @JvmField val thumbnailUrl: String? = imageUrl
    @JvmField val description: String? = remoteSubtitles
    @JvmField val details: String? = playlistId
    @JvmField val channelId: String = id
    @JvmField val seriesId: String = id
    // A season download (episodeDownloadQueue) queues each episode under the series' name and, as its label, the series id.
    @JvmField val series: String = title
    @JvmField val seasonNumber: String = id
    @JvmField val ratingImdb: String? = rating
    @JvmField val plot: String? = description
    @JvmField val iconUrl: String? = logoUrl
    @JvmField val isPlaceholder: Boolean = isPartial

    fun getId(): String = id

    // The copy a series' detail load makes, under the names it gives the fields.
    fun copy(
        name: String = this.name, cover: String? = this.cover, description: String? = this.description,
        year: String? = this.year, ratingImdb: String? = this.ratingImdb, episodes: List<UiEpisode>? = this.episodes,
        seasons: JsonElement? = this.seasons, genres: List<String> = this.genres, uniqueKey: String? = this.uniqueKey
    ): MediaItem2 = copy(
        title = name, posterUrl = cover, remoteSubtitles = description, rating = ratingImdb, year = year,
        episodes = episodes, seasons = seasons, genres = genres, uniqueKey = uniqueKey
    )
}

// The Stalker seasons' count as LinkSaver reads it: an array's or object's entries, else none.
val JsonElement.size: Int get() = when (this) {
    is kotlinx.serialization.json.JsonArray -> size
    is kotlinx.serialization.json.JsonObject -> size
    else -> 0
}

fun JsonElement.isEmpty(): Boolean = size == 0

fun JsonElement.isNotEmpty(): Boolean = size != 0
