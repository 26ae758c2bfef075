package app.core

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import kotlin.coroutines.cancellation.CancellationException

/**
 * The TMDB client of the detail screens: the role ProxyHolder plays with type 15 (its HttpClient
 * constructor), kept apart while ProxyHolder's other roles do not compile. Requests go to
 * TmdbHost.baseUrl.
 */
class TmdbClient(private val httpClient: HttpClient) {

    /** GET {base}/3/[path] with the key, [extra] parameters and the language; any failure, in the request or in decoding, returns null. */
    private suspend inline fun <reified T> get(path: String, crossinline extra: HttpRequestBuilder.() -> Unit = {}): T? {
        return try {
            httpClient.get("${TmdbHost.baseUrl}/3/$path") {
                parameter("api_key", "YOUR_TMDB_API_KEY")
                extra()
                parameter("language", "en-US")
            }.body<T>()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    suspend fun searchMovie(query: String, year: Int?): TmdbSearchResponse? = get("search/movie") {
        parameter("query", query)
        // The year is sent only when given.
        if (year != null) parameter("year", year)
    }

    suspend fun fetchMovieDetails(movieId: Int): TmdbMovieDetails? = get("movie/$movieId")

    suspend fun fetchTvDetails(tvId: Int): TmdbMovieDetails? = get("tv/$tvId")

    suspend fun fetchTvVideos(tvId: Int): TmdbVideos? = get("tv/$tvId/videos")

    suspend fun fetchMovieVideos(movieId: Int): TmdbVideos? = get("movie/$movieId/videos")

    suspend fun fetchMovieCredits(movieId: Int): TmdbCredits? = get("movie/$movieId/credits")

    suspend fun fetchTvCredits(tvId: Int): TmdbCredits? = get("tv/$tvId/credits")

    suspend fun searchTv(query: String, year: Int?): TmdbSearchResponse? = get("search/tv") {
        parameter("query", query)
        // For TV the year filters on first air date.
        if (year != null) parameter("first_air_date_year", year)
    }

    suspend fun fetchEpisode(tvId: Int, season: Int, episode: Int): TmdbEpisodeDetails? =
        get("tv/$tvId/season/$season/episode/$episode")
}
