/*
 * Plays a catch-up recording by fetching its URL for a start time and duration, then starting
 * playback with a MIME type chosen from the URL's ending.
 */
package app.core

internal suspend fun PlayerViewModel.catchUpPlayer(streamId: String, startSec: Long, durationMin: Long, channelName: String, programTitle: String) {
    // A null catchUpJob or a null URL ends the call without starting any playback.
    val url = catchUpJob?.fetchCatchUpUrl(streamId, startSec, durationMin)
    url?.let { u ->
        val mimeType = when {
            u.endsWith(".m3u8", ignoreCase = true) -> "application/x-mpegURL"
            u.endsWith(".ts", ignoreCase = true) -> "video/mp2t"
            else -> "video/mp4"
        }
        playbackController.playUrl(u, channelName, "Playing catch-up", programTitle, mimeType)
    }
}
