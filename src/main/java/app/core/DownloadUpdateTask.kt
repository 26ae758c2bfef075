package app.core

import androidx.media3.exoplayer.offline.Download
import com.dramerix.iptvverse.services.VideoDownloadService
import kotlinx.coroutines.CoroutineScope

/**
 * Stores a media3 download's state, progress and file location on its download_items row, and
 * hands a completed download to the service for the copy into the public download folder.
 */
class DownloadUpdateTask(
    private val service: VideoDownloadService,
    private val download: Download
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without a row for the request id there is nothing to update.
        val item = service.downloadDao.getById(download.request.id) ?: return
        // Media3 states: 0 queued, 1 stopped, 2 downloading, 3 completed, 4 failed; others keep
        // the stored status.
        val status = when (download.state) {
            Download.STATE_QUEUED, Download.STATE_STOPPED -> "QUEUED"
            Download.STATE_DOWNLOADING -> "DOWNLOADING"
            Download.STATE_COMPLETED -> "COMPLETED"
            Download.STATE_FAILED -> "FAILED"
            else -> item.status
        }
        // percentDownloaded runs from 0 to 100, or is negative when unknown.
        val progress = if (download.percentDownloaded > 0f) download.percentDownloaded / 100f else 0f
        val localFileUri =
            if (download.state == Download.STATE_COMPLETED) download.request.uri.toString() else item.localFileUri
        service.downloadDao.update(item.copy(status = status, progress = progress, localFileUri = localFileUri))
        if (download.state == Download.STATE_COMPLETED) {
            service.copyToPublicDownloads(service, download)
        }
    }
}
