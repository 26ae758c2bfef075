package app.core

import androidx.media3.exoplayer.offline.Download
import com.dramerix.iptvverse.services.VideoDownloadService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Stores a media3 download's state, progress and file location on its download_items row, and
 * hands a completed download to the service for the copy into the public download folder.
 */
class DownloadUpdateTask(
    private val service: VideoDownloadService,
    private val download: Download
) : suspend (CoroutineScope) -> Unit {
    companion object {
        // The listener launches one task per change on the IO pool, where they may run in any order.
        private val rowLock = Mutex()
    }

    override suspend fun invoke(scope: CoroutineScope): Unit = rowLock.withLock {
        // A change the manager has already moved past is left to the task of the newer change, so an
        // older state never overwrites a newer one (or an exported row).
        val current = DownloadManagerHolder.INSTANCE.getDownloadManager(service).downloadIndex.getDownload(download.request.id)
        if (current?.state != download.state) return@withLock
        // Without a row for the request id there is nothing to update.
        val item = service.downloadDao.getById(download.request.id) ?: return@withLock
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
