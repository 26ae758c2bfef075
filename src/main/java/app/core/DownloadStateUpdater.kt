/*
 * Loads the stored item whose id equals the download request id, derives a status string, a 0–1
 * progress fraction and a file URI from the download, writes the copied item back through the view
 * model's DAO, then calls refreshDownloads. When no item matches, nothing is written and nothing
 * is refreshed.
 */
package app.core

import androidx.media3.exoplayer.offline.Download

import com.dramerix.iptvverse.data.local.DownloadItem

// Stores the download's current state, progress and file location on its item.
class DownloadStateUpdater(private val repository: PlayerViewModel, private val download: Download) {
   suspend fun invokeSuspend() {
      val id: String = this.download.request.id
      val item: DownloadItem? = (this.repository.downloadDao as DownloadDaoImpl).getById(id)
      if (item != null) {
         val state: Int = this.download.state
         val noProgress: Float = 0.0F
         val status: String
         // States 0 and 1 both map to QUEUED, 2 to DOWNLOADING, 3 to COMPLETED and 4 to FAILED;
         // any other state keeps the item's stored status.
         if (state != 0) {
            if (state != 1) {
               if (state != 2) {
                  if (state != 3) {
                     if (state != 4) {
                        status = item.status
                     } else {
                        status = "FAILED"
                     }
                  } else {
                     status = "COMPLETED"
                  }
               } else {
                  status = "DOWNLOADING"
               }
            } else {
               status = "QUEUED"
            }
         } else {
            status = "QUEUED"
         }

         var progress: Float = noProgress
         // Percent becomes a fraction, e.g. 45.0 gives 0.45; zero or negative percent leaves 0.
         if (this.download.percentDownloaded > 0.0F) {
            progress = this.download.percentDownloaded / 100.0F
         }

         val localFileUri: String?
         if (this.download.state == 3) {
            localFileUri = this.download.request.uri.toString()
         } else {
            localFileUri = item.localFileUri
         }

         val updated: DownloadItem = item.copy(status = status, progress = progress, localFileUri = localFileUri)
         (this.repository.downloadDao as DownloadDaoImpl).update(updated)
         this.repository.refreshDownloads()
      }
   }
}
