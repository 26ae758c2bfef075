/*
 * Queues downloads for a season's episodes. It emits an error and stops when no season is selected
 * or nothing matches. Otherwise it announces the count and enqueues each episode in order.
 */
package app.core

import kotlinx.coroutines.delay

internal suspend fun episodeDownloadQueue(owner: PlayerViewModel, episode: UiEpisode) {
    val season = owner.uiState.value.selectedSeason ?: run {
        owner.errorMessages.emit("Cannot download season, series not selected.")
        return
    }
    // Keeps episodes whose seasonId equals episode.id that are not downloaded. A null list counts
    // as empty.
    val episodes = season.episodes?.filter { it.seasonId == episode.id && !it.isDownloaded } ?: emptyList()
    if (episodes.isEmpty()) {
        owner.errorMessages.emit("No episodes found in this season.")
        return
    }
    owner.infoMessages.emit("Queueing ${episodes.size} episodes from ${episode.seriesName} for download...")
    for (ep in episodes) {
        owner.enqueueDownload(ep, season.series, season.seasonNumber)
        // A 200 ms wait follows each enqueue, so 5 episodes spend 1 s in delays.
        delay(200L)
    }
}
