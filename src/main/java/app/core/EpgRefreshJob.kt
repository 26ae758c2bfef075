/*
 * Decides whether a guide download must be scheduled for a URL. A blank URL clears the stored URL,
 * resets the status and cancels the unique work, while a new URL only resets the status. Active
 * work for an unchanged URL, or a success under six hours old, ends the call. Otherwise an
 * EpgDownloadWorker request replaces any queued one.
 */
package app.core

import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import android.content.Context
import com.dramerix.iptvverse.worker.EpgDownloadWorker
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal suspend fun refreshEpg(owner: PlayerViewModel, url: String?) {
    val state = owner.uiState
    val ctx: Context = owner.appContext().applicationContext
    val wm = WorkManager.getInstance(ctx)
    if (url == null || url.isBlank()) {
        if (owner.epgUrl != null) {
            owner.epgUrl = null
            // The compareAndSet retry loop keeps a concurrent update to uiState, made between the
            // read and the write, from being overwritten.
            while (true) {
                val old = state.value
                val cs = old.copy(
                    epgStatus = EpgStatus.Idle,
                    epgProgress = EpgProgress.Idle,
                )
                if (state.compareAndSet(old, cs)) break
            }
            wm.cancelUniqueWork("epgDownloadWork")
        }
        return
    }
    val urlChanged = owner.epgUrl != url
    if (urlChanged) {
        owner.epgUrl = url
        while (true) {
            val old = state.value
            val cs = old.copy(
                epgStatus = EpgStatus.Idle,
                epgProgress = EpgProgress.Idle,
            )
            if (state.compareAndSet(old, cs)) break
        }
    }
    // get() blocks the calling thread until WorkManager returns the list.
    val existing = wm.getWorkInfosForUniqueWork("epgDownloadWork").get() as List<*>
    if (existing.isNotEmpty()) {
        for (info in existing) {
            val s = (info as WorkInfo).state
            // An active job ends the call only for an unchanged URL; with a changed URL the loop
            // breaks, and the freshness check and REPLACE below still run.
            if (s == WorkInfo.State.RUNNING || (s == WorkInfo.State.ENQUEUED)) {
                url.take(30)
                if (!urlChanged) return
                break
            }
        }
    }
    val lastUpdate = owner.downloader.getEpgSuccessTimestamp(url)
    val now = System.currentTimeMillis()
    // No timestamp means no recorded success, so a download is always enqueued.
    if (lastUpdate == null) {
        url.take(50)
    } else {
        val ageMs = now - lastUpdate
        val ageH = ageMs / 60000L
        url.take(50)
        // a download younger than six hours is reused
        if (ageMs < 21600000L) {
            url.take(30)
            val sel = state.value.selectedChannel
            // With a fresh download, loadEpg runs only for a selected channel that has an id and
            // an empty guide list, and every path here returns without enqueuing.
            if (sel != null) {
                val tgId = sel.id
                if (tgId != null) {
                    if (state.value.epgForSelectedChannel.isEmpty()) {
                        owner.loadEpg(tgId)
                        return
                    }
                }
            }
            return
        }
    }
    url.take(30)
    val req = OneTimeWorkRequest.Builder(EpgDownloadWorker::class.java)
    val entry = Pair("epg_url", url)
    val builder = Data.Builder()
    builder.putString(entry.first, entry.second)
    val input = builder.build()
    req.setInputData(input)
    // REPLACE cancels any pending or running work under the same name before this request starts.
    wm.enqueueUniqueWork("epgDownloadWork", ExistingWorkPolicy.REPLACE, req.build())
}

// The refresh as a coroutine body that MainActivity's guide-URL watch launches (ActivityLaunchCoroutine).
class EpgRefreshJob(
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Unit>?,
    private val owner: PlayerViewModel,
    private val url: String?,
) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    suspend fun run() = refreshEpg(owner, url)

    /**
     * Starts run() on completion without dispatching and returns its result, or
     * COROUTINE_SUSPENDED if it suspends.
     */
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<Unit>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(completion)
}
