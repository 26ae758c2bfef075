package app.core

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter

/**
 * The TMDB client of the detail screens: the role ProxyHolder plays with type 15 (its HttpClient
 * constructor), kept apart while ProxyHolder's other roles do not compile. Requests go to
 * TmdbHost.baseUrl.
 */
class TmdbClient(private val httpClient: HttpClient) {

    suspend fun searchMovie(query: String, year: Int?): TmdbSearchResponse? {
        // Any failure, whether in the request or in decoding, returns null.
        return try {
            val client = httpClient
            val response = client.get("${TmdbHost.baseUrl}/3/search/movie") {
                parameter("api_key", "YOUR_TMDB_API_KEY")
                parameter("query", query)
                // The year is sent only when given.
                if (year != null) parameter("year", year)
                parameter("language", "en-US")
            }
            response.body<TmdbSearchResponse>()
        } catch (e: Exception) {
            e.message
            null
        }
    }

    suspend fun fetchMovieDetails(movieId: Int): TmdbMovieDetails? {
        return try {
            val client = httpClient
            val response = client.get("${TmdbHost.baseUrl}/3/movie/$movieId") {
                parameter("api_key", "YOUR_TMDB_API_KEY")
                parameter("language", "en-US")
            }
            response.body<TmdbMovieDetails>()
        } catch (e: Exception) {
            e.message
            null
        }
    }

    suspend fun fetchTvDetails(tvId: Int): TmdbMovieDetails? {
        return try {
            val client = httpClient
            val response = client.get("${TmdbHost.baseUrl}/3/tv/$tvId") {
                parameter("api_key", "YOUR_TMDB_API_KEY")
                parameter("language", "en-US")
            }
            response.body<TmdbMovieDetails>()
        } catch (e: Exception) {
            e.message
            null
        }
    }

    suspend fun fetchTvVideos(tvId: Int): TmdbVideos? {
        return try {
            val client = httpClient
            val response = client.get("${TmdbHost.baseUrl}/3/tv/$tvId/videos") {
                parameter("api_key", "YOUR_TMDB_API_KEY")
                parameter("language", "en-US")
            }
            response.body<TmdbVideos>()
        } catch (e: Exception) {
            e.message
            null
        }
    }

    suspend fun fetchMovieVideos(movieId: Int): TmdbVideos? {
        return try {
            val client = httpClient
            val response = client.get("${TmdbHost.baseUrl}/3/movie/$movieId/videos") {
                parameter("api_key", "YOUR_TMDB_API_KEY")
                parameter("language", "en-US")
            }
            response.body<TmdbVideos>()
        } catch (e: Exception) {
            e.message
            null
        }
    }

    suspend fun fetchMovieCredits(movieId: Int): TmdbCredits? {
        return try {
            val client = httpClient
            val response = client.get("${TmdbHost.baseUrl}/3/movie/$movieId/credits") {
                parameter("api_key", "YOUR_TMDB_API_KEY")
                parameter("language", "en-US")
            }
            response.body<TmdbCredits>()
        } catch (e: Exception) {
            e.message
            null
        }
    }

    suspend fun fetchTvCredits(tvId: Int): TmdbCredits? {
        return try {
            val client = httpClient
            val response = client.get("${TmdbHost.baseUrl}/3/tv/$tvId/credits") {
                parameter("api_key", "YOUR_TMDB_API_KEY")
                parameter("language", "en-US")
            }
            response.body<TmdbCredits>()
        } catch (e: Exception) {
            e.message
            null
        }
    }

    suspend fun searchTv(query: String, year: Int?): TmdbSearchResponse? {
        return try {
            val client = httpClient
            val response = client.get("${TmdbHost.baseUrl}/3/search/tv") {
                parameter("api_key", "YOUR_TMDB_API_KEY")
                parameter("query", query)
                // For TV the year filters on first air date.
                if (year != null) parameter("first_air_date_year", year)
                parameter("language", "en-US")
            }
            response.body<TmdbSearchResponse>()
        } catch (e: Exception) {
            e.message
            null
        }
    }

    suspend fun fetchEpisode(tvId: Int, season: Int, episode: Int): TmdbEpisodeDetails? {
        return try {
            val client = httpClient
            val response = client.get("${TmdbHost.baseUrl}/3/tv/$tvId/season/$season/episode/$episode") {
                parameter("api_key", "YOUR_TMDB_API_KEY")
                parameter("language", "en-US")
            }
            response.body<TmdbEpisodeDetails>()
        } catch (e: Exception) {
            e.message
            null
        }
    }
}
