/*
 * Tracks a timed recording every two seconds until its deadline or until the scope is cancelled.
 * Each pass works out the fraction of the time between start and deadline that has gone by. It
 * stores that fraction as a DOWNLOADING item and posts the matching percentage as a notification.
 */
package app.core

import com.dramerix.iptvverse.data.local.DownloadItem
import com.dramerix.iptvverse.services.RecordingService
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.CoroutineScope

class RecordingProgressUpdater(
    private val deadline: Long,
    private val startTime: Long,
    private val service: RecordingService,
    private val itemId: String,
    private val title: String,
    private val outputPath: String?,
) {
    suspend fun run(scope: CoroutineScope) {
        var percentage = 0
        val notificationText = "Recording... "
        while (scope.isActive) {
            val now = System.currentTimeMillis()
            if (now >= deadline) {
                break
            }
            // If the deadline is not after the start, total is zero or less, and the loop only
            // waits until the deadline passes.
            val total = (deadline - startTime).toFloat()
            // The clock is read a second time, so elapsed may be slightly later than the now
            // checked above.
            val elapsed = (System.currentTimeMillis() - startTime).toFloat()
            if (total > 0f) {
                val a = elapsed / total
                // Example: start 0, deadline 10000, clock 2500 gives 0.25, which is stored as
                // progress and shown as 25. A clock before the start clamps to 0.
                val clamped = a.coerceIn(0f, 1f)
                val x = (clamped * 100).toInt()
                percentage = x
                val downloadDao = service.downloadRepository
                val downloadItem = DownloadItem(
                    itemId,
                    title,
                    outputPath,
                    "DOWNLOADING",
                    clamped,
                    null
                )
                (downloadDao as DownloadDaoImpl).upsert(downloadItem)
                val p = MiscUtils.concatIntWithSuffix(percentage, notificationText, "%")
                val s = p
                service.postNotification(title, s)
            }
            delay(2000)
        }
    }
}
