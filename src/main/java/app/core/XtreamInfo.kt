/*
 * Declares the kotlinx.serialization shapes of Xtream answers: VOD and series info blocks,
 * categories and short-EPG listings. Every property has a default, so a missing key decodes to
 * null or an empty list instead of failing. Properties without @SerialName, such as
 * SeriesInfo.releaseDate, are matched by their own names. XtreamApi decodes categories and EPG
 * listings with the generated serializers under its lenient Json settings.
 */
package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/** The info block of get_vod_info. */
@Serializable
data class VodInfo(
    @SerialName("tmdb_id") val tmdbId: String? = null,
    val name: String? = null,
    @SerialName("o_name") val originalName: String? = null,
    @SerialName("movie_image") val movieImage: String? = null,
    @SerialName("cover_big") val coverBig: String? = null,
    val releasedate: String? = null,
    @SerialName("youtube_trailer") val youtubeTrailer: String? = null,
    val director: String? = null,
    val actors: String? = null,
    val cast: String? = null,
    val description: String? = null,
    val plot: String? = null,
    val genre: String? = null,
    @SerialName("duration_secs") val durationSecs: Int? = null,
    val duration: String? = null,
    val rating: String? = null,
    @SerialName("backdrop_path") val backdropPath: JsonElement? = null,
)

/**
 * Delegates every KSerializer member to the generated VodInfo serializer, so its descriptor,
 * encoding and decoding are exactly those of VodInfo.
 */
object VodInfoSerializer : KSerializer<VodInfo> by VodInfo.serializer()

/** The info block of get_series_info. */
@Serializable
data class SeriesInfo(
    val name: String? = null,
    val cover: String? = null,
    val plot: String? = null,
    val cast: String? = null,
    val director: String? = null,
    val genre: String? = null,
    val releaseDate: String? = null,
    @SerialName("last_modified") val lastModified: String? = null,
    val rating: String? = null,
    @SerialName("rating_5based") val rating5Based: Float? = null,
    @SerialName("backdrop_path") val backdropPath: JsonElement? = null,
    @SerialName("youtube_trailer") val youtubeTrailer: String? = null,
    @SerialName("episode_run_time") val episodeRunTime: String? = null,
    @SerialName("category_id") val categoryId: String? = null,
)

/**
 * The same delegation for SeriesInfo, which gives a single named object for its generated
 * serializer.
 */
object SeriesInfoSerializer : KSerializer<SeriesInfo> by SeriesInfo.serializer()

/** One live, VOD or series category (get_*_categories). */
@Serializable
data class XtreamCategoryDto(
    @SerialName("category_id") val categoryId: String? = null,
    @SerialName("category_name") val categoryName: String? = null,
    @SerialName("parent_id") val parentId: Int? = null,
)

/** One programme of get_short_epg; title and description arrive base64-encoded. */
@Serializable
data class XtreamEpgListing(
    val id: String? = null,
    @SerialName("epg_id") val epgId: String? = null,
    val title: String? = null,
    val lang: String? = null,
    val start: String? = null,
    val end: String? = null,
    val description: String? = null,
    @SerialName("channel_id") val channelId: String? = null,
    @SerialName("start_timestamp") val startTimestamp: Long? = null,
    @SerialName("stop_timestamp") val stopTimestamp: Long? = null,
    // Read by UpdateNowPlayingInfo; absent from get_short_epg answers that do not carry them.
    val duration: String? = null,
    val number: String? = null,
    val rating: String? = null,
    val genre: String? = null,
)

/**
 * Wraps the get_short_epg answer. When epg_listings is missing, the list is empty, so
 * getShortEpg's firstOrNull returns null instead of throwing.
 */
@Serializable
internal class XtreamEpgListings(@SerialName("epg_listings") val epgListings: List<XtreamEpgListing> = emptyList())
