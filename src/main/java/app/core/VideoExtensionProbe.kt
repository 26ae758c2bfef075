/*
 * Asks the view model's stream source for a link per extension and hands the first link to the
 * player engine.
 */
package app.core

/** Tries each known extension until a video URL is found, then starts playback with a matching MIME type. */
class VideoExtensionProbe(
    private val host: PlayerViewModel,
    private val url: String,
    private val title: String,
    private val referer: String,
    private val userAgent: String,
) {
    suspend fun run() {
        var foundVideoUrl: String? = null
        // mkv is tried before mp4. If streamSource is null, neither pass yields a link and
        // playback is never started.
        for (ext in listOf("mkv", "mp4")) {
            host.streamSource?.let {
                foundVideoUrl = it.createStreamLink(url, ext)
            }
            if (foundVideoUrl != null) break
        }

        foundVideoUrl?.let {
            // The MIME type comes from the returned link's suffix. ".m3u8" maps to HLS and ".ts"
            // to MPEG-TS; anything else, including ".mkv", falls back to video/mp4.
            val mimeType = when {
                it.endsWith(".m3u8", ignoreCase = true) -> "application/x-mpegURL"
                it.endsWith(".ts", ignoreCase = true) -> "video/mp2t"
                else -> "video/mp4"
            }
            host.playerEngine.startPlayback(
                url = it,
                title = title,
                referer = referer,
                userAgent = userAgent,
                mimeType = mimeType
            )
        }
    }
}
