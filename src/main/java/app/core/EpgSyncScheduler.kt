/*
 * Enqueues a one-time EpgDownloadWorker for epgUrl, passing it as "epg_url", unless the stored
 * success timestamp for that URL is under six hours old; with no timestamp it always enqueues.
 */
package app.core

import android.app.Application
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.dramerix.iptvverse.worker.EpgDownloadWorker

class EpgSyncScheduler(
    private val settings: AuthViewModel,
    private val epgUrl: String,
) {
    suspend operator fun invoke() {
        val context = settings.getApplication<Application>().applicationContext
        val workManager = WorkManager.getInstance(context)

        // Check if we last synced this specific URL
        val lastSync = settings.localStore.getEpgSuccessTimestamp(epgUrl)
        val currentTime = System.currentTimeMillis()

        if (lastSync != null) {
            // For example, a sync five hours ago gives 18,000,000 ms, below the 21,600,000 ms
            // limit, so nothing is queued; after seven hours it is.
            val diffMs = currentTime - lastSync

            // If under 6 hours, do not start background download
            if (diffMs < 6 * 60 * 60 * 1000L) {
                return
            }
        }

        // Enqueue worker
        val workRequest = OneTimeWorkRequestBuilder<EpgDownloadWorker>()
            .setInputData(workDataOf(
                "epg_url" to epgUrl,
            ))
            .build()

        // KEEP leaves any existing work under this name in place and drops this request, even when
        // that request carries a different URL.
        workManager.enqueueUniqueWork(
            "epgDownloadWork",
            ExistingWorkPolicy.KEEP,
            workRequest,
        )
    }
}
