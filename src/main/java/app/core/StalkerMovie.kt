/*
 * Serializable movie record read from JSON, with snake_case keys mapped through SerialName and
 * nearly every field optional. The series episodes are kept as a raw JsonElement and decoded only
 * on demand by getSeriesList. That method tells an empty array, a decodable array and anything
 * else apart.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull

@Serializable
data class StalkerMovie(
    val id: String,
    val name: String,
    @SerialName("original_name") val originalName: String? = null,
    @SerialName("description") val description: String? = null,
    @SerialName("screenshot_uri") val screenshot_uri: String? = null,
    @SerialName("cover") val cover: String? = null,
    @SerialName("director") val director: String? = null,
    @SerialName("actors") val actors: String? = null,
    @SerialName("year") val year: String? = null,
    @SerialName("path") val path: String? = null,
    @SerialName("genre_str") val genre_str: String? = null,
    @SerialName("rating_imdb") val ratingImdb: String? = null,
    @SerialName("rating_kinopoisk")val ratingKinopoisk: String? = null,
    @SerialName("time") val duration: Int? = null,
    @SerialName("cmd") val cmd: String? = null,
    @SerialName("series") val series: JsonElement? = null,
    @SerialName("is_series") val isSeriesFlag: Int? = null,
    @SerialName("item_type") val itemType: String? = null,
    @SerialName("added_raw") val added: String? = null,
    @SerialName("category_id") val categoryId: String? = null,
    @SerialName("kinopoisk_id") val kinopoiskId: String? = null,
    @SerialName("tmdb_id") val tmdbId: String? = null,
    @SerialName("locked") val locked: Int? = null,
    @SerialName("fav") val fav: Int? = null,
) {
    /**
     * Secondary constructor for the short form, where every field it omits falls back to its null
     * default.
     */
    constructor(
        id: String, name: String, description: String?, screenshotUri: String?, year: String?,
        path: String?, genreStr: String?, ratingImdb: String?, series: JsonElement?, isSeriesFlag: Int?
    ) : this(
        id = id, name = name, description = description, screenshot_uri = screenshotUri,
        year = year, path = path, genre_str = genreStr, ratingImdb = ratingImdb, series = series, isSeriesFlag = isSeriesFlag
    )

    /**
     * Returns an empty list for [], the decoded items for a non-empty array, and null when series
     * is missing, JSON null, not an array, or fails to decode.
     */
    fun getSeriesList(): List<StalkerSeriesItem>? {
        // Lenient parsing with unknown keys ignored, built anew on every call.
        val json = Json { ignoreUnknownKeys = true; isLenient = true }
        val seriesElement = series
        if (seriesElement is JsonArray) {
            val list = seriesElement
            if (list.isEmpty()) return emptyList()
            return try {
                // Each array element is decoded with StalkerSeriesItemSerializer.INSTANCE, so one
                // bad element fails the whole list, which then yields null.
                json.decodeFromJsonElement(ListSerializer(StalkerSeriesItemSerializer.INSTANCE), list)
            } catch (e: Exception) {
                e.message
                null
            }
        } else {
            if (seriesElement !is JsonNull && seriesElement != null) {
                seriesElement::class.simpleName
            }
            return null
        }
    }
}
