/*
 * Builds one ItemResponse from TMDB for a query. It splits the query into title and year, searches
 * movies or TV, and takes the first hit's id to load details. When withExtras is set, it also
 * loads credits and videos in parallel. Cast, directors and YouTube trailers are shaped from those
 * extras, and image and video URLs are built from their paths and keys. Any failure other than
 * cancellation yields null.
 */
package app.core

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.cancellation.CancellationException

class MovieDetailFetcher(
    private val query: String,
    private val language: String?,
    private val isTv: Boolean,
    private val client: TmdbClient,
    private val withExtras: Boolean
) {
    suspend fun fetch(): ItemResponse? {
        try {
            val (title, year) = BundleReaders.splitTitleAndYear(query)
            // When the query carries no year, the language argument is used as the year in its
            // place.
            val finalYear = year ?: language
            // Titles under two characters make no request and yield null.
            if (title.length < 2) return null

            val searchRes = if (isTv) {
                client.searchTv(title, finalYear?.let { NumberParser.parseIntOrNull(it) })
            } else {
                client.searchMovie(title, finalYear?.let { NumberParser.parseIntOrNull(it) })
            }
            // Only the first search result is used; no results, or a first result without an id,
            // ends with null.
            val tmdbId = searchRes?.results?.firstOrNull()?.id ?: return null

            val details = if (isTv) {
                client.fetchTvDetails(tmdbId)
            } else {
                client.fetchMovieDetails(tmdbId)
            } ?: return null

            val credits: TmdbCredits?
            val videos: TmdbVideos?
            if (withExtras) {
                // coroutineScope runs both requests concurrently and waits for both; a failure in
                // one cancels the other and reaches the catch below.
                coroutineScope {
                    val credJob = async {
                        if (isTv) client.fetchTvCredits(tmdbId) else client.fetchMovieCredits(tmdbId)
                    }
                    val vidJob = async {
                        if (isTv) client.fetchTvVideos(tmdbId) else client.fetchMovieVideos(tmdbId)
                    }
                    credits = credJob.await()
                    videos = vidJob.await()
                }
            } else {
                credits = null
                videos = null
            }

            // Only the first ten cast entries are considered, and those missing a name or
            // character are dropped, so fewer may remain.
            val cast = credits?.cast?.take(10)?.mapNotNull { member ->
                val name = member.name
                val character = member.character
                if (name.isNullOrBlank() || character.isNullOrBlank()) {
                    null
                } else {
                    HeaderHolder(
                        name,
                        character,
                        member.profilePath?.let { "https://image.tmdb.org/t/p/original$it" }
                    )
                }
            }

            // Every crew member with job Director is joined with commas, so two directors become
            // "A, B"; an empty crew gives an empty string.
            val directors = credits?.crew
                ?.filter { it.job == "Director" }
                ?.mapNotNull { it.name }
                ?.joinToString(", ")

            // Keeps YouTube trailers and teasers only, sorts them by MessageComparator(19) and
            // caps them at five; a missing key leaves empty thumbnail and watch URLs.
            val trailers = videos?.results
                ?.filter { item ->
                    item.site == "YouTube" && (item.type == "Trailer" || item.type == "Teaser")
                }
                ?.sortedWith(compareBy(MessageComparator(19)))
                ?.take(5)
                ?.map { item ->
                    TmdbTrailer(
                        item.name ?: item.type ?: "Video",
                        item.key,
                        item.key?.let { "https://img.youtube.com/vi/$it/hqdefault.jpg" } ?: "",
                        item.key?.let { "https://www.youtube.com/watch?v=$it" } ?: "",
                        item.type ?: "Video"
                    )
                }

            // Takes the text before the first dash of the release or first-air date, so
            // "2010-07-16" gives "2010".
            val releaseYear = (details.releaseDate ?: details.firstAirDate)
                ?.split("-")
                ?.firstOrNull()
            // Falls back to the first episode run time when no runtime is set.
            val runtime = details.runtime ?: details.episodeRunTime?.firstOrNull()
            val genres = details.genres.map { it.name }

            return ItemResponse(
                id = details.id,
                title = details.title ?: details.name ?: query,
                plot = details.overview,
                posterUrl = details.posterPath?.let { "https://image.tmdb.org/t/p/original$it" },
                backdropUrl = details.backdropPath?.let { "https://image.tmdb.org/t/p/original$it" },
                rating = details.voteAverage,
                voteCount = details.voteCount,
                year = releaseYear,
                runtime = runtime,
                genres = genres,
                tagline = details.tagline,
                isTv = isTv,
                cast = cast,
                directors = directors,
                trailers = trailers
            )
        } catch (e: CancellationException) {
            // Rethrown so cancellation still propagates instead of becoming a null result.
            throw e
        } catch (e: Exception) {
            val msg = e.message
            return null
        }
    }
}
