/*
 * Resolves a series title for the active playlist type: Xtream queries the client by series id,
 * M3U queries the source by name and category, otherwise null.
 */
package app.core

private suspend fun PlayerViewModel.resolveSeriesTitle(item: ChannelModel): String? = when (playlistType) {
    PlaylistType.XTREAM -> item.seriesId?.let { xtreamClient?.getSeriesInfoTitle(it, "series", item.containerExtension) }
    PlaylistType.M3U -> {
        val source = m3uSource
        val seriesName = item.seriesName
        val categoryId = item.categoryId
        if (source != null && seriesName != null && categoryId != null) source.resolveTitle(activePlaylistId ?: "", seriesName, categoryId) else null
    }
    else -> null
}
