/*
 * Resolves a stream key and starts it on the player, with a MIME type chosen by the url's suffix.
 */
package app.core

class StreamMimeResolver(
    private val service: PlayerViewModel,
    private val streamKey: String,
    private val title: String,
    private val group: String,
    private val logo: String,
) {

    suspend fun run() {

        // A null source or a null url plays nothing.
        val url = service.stalkerSource?.resolveUrl(streamKey)

        if (url != null) {

            val mime = when {

                // Matching ignores case, so "a.M3U8" is treated as HLS, and unknown suffixes
                // default to video/mp4.
                url.endsWith(".m3u8", true) ->
                    "application/x-mpegURL"

                url.endsWith(".ts", true) ->
                    "video/mp2t"

                else -> "video/mp4"
            }

            service.player.startStream(
                url = url,
                title = title,
                group = group,
                logo = logo,
                mime = mime
            )
        }
    }
}
