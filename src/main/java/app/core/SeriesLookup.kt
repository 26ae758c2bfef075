package app.core

import kotlinx.serialization.json.JsonElement

// The request a series' detail load runs against an Xtream account.
fun SeriesLookup(api: XtreamApi, seriesId: String): suspend () -> XtreamSeriesInfoResponse = { api.getSeriesInfo(seriesId) }

// The request a series' detail load runs against a Stalker portal.
fun SeriesFileLookup(api: StalkerSession, seriesId: String): suspend () -> StalkerSeriesDetails? = { api.fetchSeriesDetails(seriesId) }

/** A Stalker series as its seasons list gives it: the raw seasons and every season's episodes. */
class StalkerSeriesDetails(
    val name: String?,
    val cover: String?,
    val posterUrl: String?,
    val plot: String?,
    val releaseDate: String?,
    val rating: String?,
    val genre: String?,
    val seasons: JsonElement?,
    val episodes: List<StalkerEpisode>?
)

/** One episode of a Stalker series season. */
class StalkerEpisode(
    val id: String,
    val name: String,
    val number: String?,
    val season: String?,
    val cmd: String?,
    val logo: String?,
    val durationSeconds: Int?,
    val description: String?,
    val seasonId: String?
)
