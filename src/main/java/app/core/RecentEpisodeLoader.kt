/*
 * Starts playback of a recently watched item by its content type. TV channels and movies are
 * rebuilt from the item's fields and passed straight to the view model. For series, M3U episodes
 * play directly. Other episodes first request their series, then poll `uiState` until
 * `selectedSeries` matches and has episodes, and then play the matching episode.
 * `viewModel.done()` runs on every path that finishes, including the early return.
 */
package app.core

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class RecentEpisodeLoader(
    private val item: ContentItem,
    private val viewModel: PlayerViewModel,
    private val requestId: Long
) {

    suspend fun load() {

        // The flow is kept rather than a snapshot, so every `state.value` read below, including
        // the polling loop, sees the latest state.
        val state = viewModel.uiState

        val parentId = item.parentSeriesId

        // -------------------------
        // Handle play based on type
        // -------------------------
        when (item.itemType) {

            // ──────────────────────────────
            // TV CHANNEL
            // ──────────────────────────────
            ContentType2.TV -> {

                // The "tv_" prefix and the item title are checked against the favourite ids.
                val isFavorite = StringFormatter.isTvContained("tv_", item.title, state.value.favoriteItemIds)

                val channelInfo = ChannelInfo(
                    id = item.title,
                    title = item.subtitle,
                    categoryId = isFavorite,
                    posterUrl = item.logoUrl,
                    tvArchive = 96
                )

                viewModel.addTvChannel(channelInfo)
            }

            // ──────────────────────────────
            // MOVIE
            // ──────────────────────────────
            ContentType2.MOVIES -> {

                val isFavorite = StringFormatter.isTvContained("movie_", item.title, state.value.favoriteItemIds)

                // The resume position is carried over from `item.label`.
                val movieItem = MediaItem2(
                    id = item.title,
                    title = item.subtitle,
                    posterUrl = item.logoUrl,
                    remoteSubtitles = null,
                    rating = null,
                    playlistId = null,
                    isSeries = false,
                    streamId = NumberParser.parseIntOrNull(item.title),
                    logoUrl = null,
                    isFavorite = isFavorite,
                    isWatched = false,
                    positionMs = item.label
                )

                viewModel.addMovie(movieItem)
            }

            // ──────────────────────────────
            // SERIES EPISODE
            // ──────────────────────────────
            ContentType2.SERIES -> {

                // M3U episodes skip the series lookup. The parent id falls back to the title, but
                // the favourite check uses only `lastPart` of it.
                if (item.playlistType == PlaylistType.M3U) {

                    val finalParentId = parentId ?: item.title
                    val currentFavoriteItemIds = state.value.favoriteItemIds
                    val isFavorite = StringFormatter.isTvContained(
                        "series_", PlayerViewModel.lastPart(finalParentId), currentFavoriteItemIds
                    )

                    val model = ChannelModel(
                        id = finalParentId,
                        title = item.subtitle,
                        posterUrl = item.logoUrl,
                        player = finalParentId,
                        isFavorite = isFavorite,
                        extension = item.containerExtension
                    )

                    viewModel.playEpisode(model, requestId)
                } else {

                    // Non-M3U episodes cannot be found without a parent id. This path calls
                    // `done()` itself because `return` skips the final call.
                    if (parentId == null) {
                        state.update { it.copy(errorMessage = "Error: Missing series info for this episode.") }
                        viewModel.done()
                        return
                    }

                    // Uses `containerExtension` as the series title, or "Series" when it is null.
                    val seriesTitle = item.containerExtension ?: "Series"
                    // Unlike the M3U branch, this matches "series_" plus the full parent id
                    // directly.
                    val isFavorite = (state.value.favoriteItemIds.contains("series_$parentId"))

                    val minimalSeriesMediaItem = MediaItem2(
                        id = parentId,
                        title = seriesTitle,
                        posterUrl = null,
                        remoteSubtitles = null,
                        rating = null,
                        playlistId = null,
                        isSeries = true,
                        streamId = null,
                        logoUrl = null,
                        isFavorite = isFavorite,
                    )

                    // Only the id, title and favourite flag are filled in; the loop below then
                    // waits for `selectedSeries` to change.
                    viewModel.addSeriesEpisode(minimalSeriesMediaItem, requestId)

                    var seriesLoaded = false

                    // wait for series load
                    for (attempt in 0 until 100) {

                        // Up to 100 checks with a 100 ms delay after each miss, about 10 seconds
                        // in all. A matching series with no episodes counts as not loaded.
                        val series = state.value.selectedSeries

                        if (series?.id == parentId &&
                            !series?.episodes.isNullOrEmpty()
                        ) {
                            seriesLoaded = true
                            break
                        }

                        delay(100)
                    }

                    if (seriesLoaded) {

                        // Any episode with a matching id counts, whether watched or not.
                        val episode = state.value.selectedSeries?.episodes
                            ?.firstOrNull {
                                it.id == item.title
                            }

                        if (episode != null) {
                            // The saved position is copied into `elapsedSeconds`, and no request
                            // id is passed here, unlike the M3U branch.
                            viewModel.playEpisode(episode.copy(elapsedSeconds = item.label), null)
                        } else {
                            state.update { it.copy(errorMessage = "Error: Episode not found in series.") }
                        }

                    } else {
                        state.update { it.copy(errorMessage = "Error: Could not load series details for recent episode.") }
                    }
                }
            }

        }
        // Reached after the TV, movie and series branches, and after any type the `when` does not
        // handle.
        viewModel.done()
    }
}
