package app.core

// The recents' item as UpdateNowPlayingInfo reads and copies it: its id is the channel id, and the short guide's
// rating and genre go into the item's rating and genres. A string that names no playlist type or number keeps the value.
val ContentItem.id: String get() = channelId

fun ContentItem.copy(
    channelName: String? = this.channelName, logoUrl: String? = this.logoUrl, playlistType: String? = null,
    timestamp: String? = null, playbackPositionMillis: String? = null, rating: String? = tmdbRating, genre: String? = null,
): ContentItem = ContentItem(
    channelId, channelName ?: this.channelName, logoUrl, playlistId,
    PlaylistType.entries.firstOrNull { it.name == playlistType } ?: this.playlistType, itemType,
    timestamp?.toLongOrNull() ?: this.timestamp, playbackPositionMillis?.toLongOrNull() ?: this.playbackPositionMillis,
    durationMillis, parentSeriesId, parentSeriesName, containerExtension, tmdbPosterUrl, tmdbBackdropUrl, tmdbOverview,
    rating, genre?.let { listOf(it) } ?: tmdbGenres, tmdbRuntime, tmdbTagline,
)

// The short guide asked for through the view model's account, which may be null (no Xtream source).
suspend fun XtreamApi?.getShortEpg(channelId: String, limit: Int?, isSeries: Boolean, isStream: Boolean): XtreamEpgListing? =
    this?.getShortEpg(channelId, limit, isSeries, isStream)
