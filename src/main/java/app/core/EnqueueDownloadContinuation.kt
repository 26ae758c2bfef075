/*
 * Queues one series episode for offline download. It fills a missing title and series id from the
 * selected series, resolves the episode URL on the IO dispatcher, stores a QUEUED DownloadItem
 * through the view model, then sends a Media3 DownloadRequest to VideoDownloadService. An
 * unresolved URL emits an error and stops before anything is stored or sent.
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

class EnqueueDownloadContinuation(
        val seriesTitle: String?,
        val viewModel: PlayerViewModel,
        val episodeLabel: String?,
        val episode: UiEpisode,
        val context: Context
) {

    suspend fun run() {
        // Falls back to the selected series name, then to a fixed label, when no title is passed.
        val finalSeriesTitle = seriesTitle ?: viewModel.uiState.value.selectedSeries?.name ?: "Unknown Series"
        // This value becomes the item's seriesId: the passed label, else the selected series id,
        // else "unknown".
        val finalEpisodeLabel = episodeLabel ?: viewModel.uiState.value.selectedSeries?.id ?: "unknown"

        // Resolve download link in background thread
        val downloadUrl = withContext(Dispatchers.IO) {
            viewModel.resolveSeriesTitle(episode)
        }

        if (downloadUrl.isNullOrBlank()) {
            viewModel.errors.emit("Failed to get download link for ${episode.episodeName}")
            return
        }

        // Pick MIME type from URL extension (default to mp4)
        val mimeType =
                when {
                    // Only a .mkv suffix, matched case-insensitively, selects Matroska, so ".MKV"
                    // counts, but a query string after the extension falls to MP4.
                    downloadUrl.endsWith(".mkv", true) -> MimeTypes.VIDEO_MATROSKA
                    else -> MimeTypes.VIDEO_MP4
                }

        // The same id keys the stored item and the DownloadRequest.
        val downloadId = "series_ep_${episode.episodeId}"
        val seasonNumStr = episode.seasonNumber ?: "?"
        val episodeNumStr = episode.episodeNumber ?: "?"
        // Missing numbers print as "?", so series "Show", season "1", no episode number and name
        // "Pilot" give "Show - S1E? - Pilot".
        val downloadName = "$finalSeriesTitle - S${seasonNumStr}E${episodeNumStr} - ${episode.episodeName}"

        val downloadItem =
                DownloadItem(
                        id = downloadId,
                        name = downloadName,
                        coverUrl = episode.coverUrl
                                        ?: episode.posterUrl
                                                ?: viewModel.uiState.value.selectedSeries?.posterUrl
                                                        ?: viewModel.uiState.value.selectedSeries?.coverUrl,
                        status = "QUEUED",
                        0.0f,
                        null,
                        seriesId = finalEpisodeLabel,
                        seriesName = finalSeriesTitle,
                        seasonNumber = episode.seasonNumber?.toIntOrNull(),
                        episodeNumber = episode.episodeNumber?.toIntOrNull()
                )

        // Store the queued item off the main thread
        withContext(Dispatchers.IO) { viewModel.startDownloadAction(downloadItem) }

        // Create download request and data
        val dataJson =
                Gson().toJson(
                        mapOf(
                                "id" to downloadId,
                                "name" to downloadItem.name,
                                "coverUrl" to (downloadItem.coverUrl ?: "")
                        )
                )

        // The request's data carries JSON with id, name and cover URL, using an empty string for a
        // missing cover.
        val downloadRequest =
                DownloadRequest.Builder(downloadId, Uri.parse(downloadUrl))
                        .setMimeType(mimeType)
                        .setData(dataJson.toByteArray())
                        .build()

        // Send add download request to VideoDownloadService
            DownloadService.sendAddDownload(
                    context,
                    VideoDownloadService::class.java,
                    downloadRequest,
                    false
            )

            viewModel.refreshQueue()
        viewModel.messages.emit("Downloading: ${episode.episodeName}")
    }
}
