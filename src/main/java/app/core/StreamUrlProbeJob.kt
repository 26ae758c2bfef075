package app.core

import io.ktor.client.request.head
import kotlin.coroutines.cancellation.CancellationException

/**
 * Resolves a stream URL for an item. Depending on the playlist type it either builds a movie URL
 * from the item's numeric ID, or tries each candidate extension and returns the first URL whose
 * HEAD request completes without an exception.
 */
class StreamUrlProbeJob(
    val itemState: PlayerViewModel,
    val item: MediaItem2,
    val containerExtensionResolved: String?,
) {
    suspend operator fun invoke(): String? {
        val cmd = item.id

        when (itemState.playlistType) {
            PlaylistType.XTREAM -> {
                // The numeric ID is preferred. Otherwise the ID string is parsed, and a
                // non-numeric ID gives null.
                val streamId = item.streamId ?: cmd.toIntOrNull() ?: return null
                return itemState.portal?.buildStreamUrl(streamId, "movie", item.containerExtension)
            }
            PlaylistType.STALKER_PORTAL -> {
                // With no resolved extension, mkv is tried before mp4.
                val candidates = when (containerExtensionResolved) {
                    null -> listOf("mkv", "mp4")
                    else -> listOf(containerExtensionResolved)
                }

                for (ext in candidates) {
                    try {
                        // A candidate that gets no link is skipped.
                        val url = itemState.streamSource?.createStreamLink(cmd, ext) ?: continue
                        // Only an exception from the HEAD request rejects a candidate. The first
                        // URL that does not throw is returned.
                        itemState.httpClient.head(url)
                        return url
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        continue
                    }
                }
                // Null when every candidate failed or produced no link.
                return null
            }
            else -> return null
        }
    }
}
