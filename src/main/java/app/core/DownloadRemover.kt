/*
 * Removes a download in three steps: the recorded local file, if any, is deleted, then the
 * database row, then the media3 download service is told to remove the download with the same id.
 * The row and service removal run whether or not the file deletion succeeded.
 */
package app.core

import android.content.Context
import android.net.Uri
import androidx.media3.exoplayer.offline.DownloadService
import com.dramerix.iptvverse.data.local.DownloadItem
import com.dramerix.iptvverse.services.VideoDownloadService
import java.io.File

class DownloadRemover(
    private val repository: PlayerViewModel,
    private val downloadId: String,
    private val context: Context
) {
    suspend fun remove() {
        // With no row for this id, item is null, so file deletion is skipped but the last two
        // steps still run.
        val item = (repository.downloadDao as DownloadDaoImpl).getById(downloadId) as DownloadItem?
        if (item?.localFileUri != null) {
            // A bad URI or a failing delete is caught here, so it never stops the row and service
            // removal below.
            try {
                val uri = Uri.parse(item.localFileUri)
                // A file in a folder given by its path (the TV's storage pick) has a file: URI, which no content
                // provider deletes.
                if (if (uri.scheme == "file") File(uri.path!!).delete() else context.contentResolver.delete(uri, null, null) > 0) {
                    item.localFileUri
                } else {
                    item.localFileUri
                }
            } catch (e: Exception) {
                item.id
            }
        }
        (repository.downloadDao as DownloadDaoImpl).deleteDownload(downloadId)
        // foreground is false, so the download service is started without being made a foreground
        // service.
        DownloadService.sendRemoveDownload(context, VideoDownloadService::class.java, downloadId, false)
    }
}
