/*
 * Starts a download for one item: it posts a status message, finds a direct URL off the main
 * thread with StreamUrlProbeJob, records a QUEUED DownloadItem through DownloadEnqueuer, then
 * sends a DownloadRequest to VideoDownloadService. If no URL is found, the user gets a message and
 * nothing is recorded or sent. Both IO steps suspend the caller in turn, so the entry is recorded
 * before the request is sent.
 */
package app.core

import android.content.Context
import android.net.Uri
import androidx.media3.common.MimeTypes
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.offline.DownloadService
import com.google.gson.Gson
import com.dramerix.iptvverse.data.local.DownloadItem
import com.dramerix.iptvverse.services.VideoDownloadService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DownloadStartCoroutine(
        private val viewModel: PlayerViewModel,
        private val item: MediaItem2,
        private val context: Context,
        private val sourceId: String?,
) {
    suspend operator fun invoke() {
        val streamUrl = item.coverUrl
        val title = item.name
        viewModel.userMessages.emit("Preparing download for '$title'...")

        val directUrl = withContext(Dispatchers.IO) {
            StreamUrlProbeJob(viewModel, item, sourceId)()
        }
        // A null or blank URL stops here, before any entry is recorded or request built.
        if (directUrl.isNullOrBlank()) {
            viewModel.userMessages.emit("Could not get a downloadable link for this item.")
            return
        }

        // The check ignores case, so "a.MKV" gives Matroska, while "a.mkv?x=1" gives MP4 because
        // the text does not end in ".mkv".
        val mime = if (directUrl.endsWith(".mkv", ignoreCase = true)) {
            MimeTypes.VIDEO_MATROSKA
        } else {
            MimeTypes.VIDEO_MP4
        }

        // The stored coverUrl is item.group, or item.coverUrl when group is null; progress starts
        // at 0.0f.
        val entry =
                DownloadItem(
                        id = item.id,
                        name = item.name,
                        coverUrl = item.group ?: streamUrl,
                        status = "QUEUED",
                        0.0f,
                        null
                )
        withContext(Dispatchers.IO) { DownloadEnqueuer(viewModel, entry)() }

        // This uses a case-sensitive contains, so "a.mkv?x=1" gives "mkv" here even though the
        // MIME type above is MP4.
        val initialExt = if (directUrl.contains(".mkv")) "mkv" else "mp4"
        val metaMap =
                mapOf(
                        "id" to item.id,
                        "name" to item.name,
                        "coverUrl" to streamUrl,
                        "playlistType" to (viewModel.playlistType?.name),
                        "formatTried" to initialExt
                )
        // The JSON metadata goes into the request's data bytes; playlistType is null when the view
        // model has none.
        val metaString = Gson().toJson(metaMap)

        val downloadRequest =
                DownloadRequest.Builder(item.id, Uri.parse(directUrl))
                        .setMimeType(mime)
                        .setData(metaString.toByteArray())
                        .build()

        // The final true asks DownloadService to start in the foreground.
        DownloadService.sendAddDownload(
                context,
                VideoDownloadService::class.java,
                downloadRequest,
                true
        )

        // Success goes to downloadEvents, not userMessages like the earlier messages.
        viewModel.downloadEvents.emit("Download started for '$title'. See progress in the Advanced tab.")
    }
}
