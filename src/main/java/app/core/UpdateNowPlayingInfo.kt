/*
 * Fetches short EPG data for a channel, copies the returned fields onto it, and replaces the
 * matching entry in the now-playing recently-watched list.
 */
package app.core

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

private suspend fun PlayerViewModel.updateNowPlayingInfo(channel: app.data.ContentItem) {
    try {
        // A null response leaves state unchanged through the early return.
        val updated = xtreamApi.getShortEpg(channel.channelId, limit = null, isSeries = channel.itemType == app.data.ContentType2.SERIES, isStream = false)?.let {
            channel.copy(
                channelName = it.title,
                logoUrl = it.description,
                playlistType = it.start,
                timestamp = it.duration,
                playbackPositionMillis = it.number,
                rating = it.rating?.toDouble()?.let { ratingValue ->
                    String.format("%.1f", ratingValue)
                },
                genre = it.genre
            )
        } ?: return
        // Entries are matched on id, item type and playlist together; entries that don't match are
        // kept unchanged.
        nowPlaying.update {
            it.copy(
                recentlyWatchedChannels = it.recentlyWatchedChannels.map { item ->
                    if (item.id == updated.id && item.itemType == updated.itemType && item.playlistId == updated.playlistId) updated else item
                }
            )
        }
    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine still stops; other failures are ignored
        // without changing state.
        if (e is CancellationException) throw e
    }
}
