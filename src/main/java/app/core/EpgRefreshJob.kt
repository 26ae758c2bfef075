package app.core

import app.core.CI0
import app.core.ND1
import app.core.QD1
import app.core.TG
import app.core.Tf1
import app.core.dE1
import app.core.v60
import android.content.Context
import com.dramerix.iptvverse.worker.EpgDownloadWorker

/**
 * A null or blank url clears the stored url, resets status and cancels "epgDownloadWork", but only
 * if a url was stored.
 */
internal suspend fun refreshEpg(owner: PlayerViewModel, url: String?) {
    val state = owner.uiState
    val ctx: Context = owner.appContext().applicationContext
    val wm = QD1.T(ctx)
    if (url == null || Tf1.p0(url)) {
        if (owner.epgUrl != null) {
            owner.epgUrl = null
            // compareAndSet retries until the copy lands on the state it was made from, so
            // concurrent updates are not lost.
            while (true) {
                val old = state.value
                val cs = old.copy(
                    epgStatus = EpgStatus.Idle,
                    epgProgress = EpgProgress.Idle,
                )
                if (state.compareAndSet(old, cs)) break
            }
            wm.S("epgDownloadWork")
        }
        return
    }
    // A changed url resets status to Idle before anything is scheduled.
    if (owner.epgUrl != url) {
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
    // get() blocks until the work info list is available.
    val existing = wm.V("epgDownloadWork").b.get() as List<*>
    if (existing.isNotEmpty()) {
        for (info in existing) {
            val s = (info as ND1).l
            if (s == 2 || (s == 1)) {
                Tf1.T0(30, url)
                break
            }
        }
    }
    val lastUpdate = owner.downloader.getEpgSuccessTimestamp(url)
    val now = System.currentTimeMillis()
    if (lastUpdate == null) {
        Tf1.T0(50, url)
    } else {
        val ageMs = now - lastUpdate
        val ageH = ageMs / 60000L
        Tf1.T0(50, url)
        // a download younger than six hours is reused
        if (ageMs < 21600000L) {
            Tf1.T0(30, url)
            val sel = state.value.selectedChannel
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
    Tf1.T0(30, url)
    // Otherwise EpgDownloadWorker is enqueued under the unique name, with the url as "epg_url"
    // input.
    val req = v60(EpgDownloadWorker::class.java)
    val entry = CI0("epg_url", url)
    val builder = TG(0)
    builder.c(entry.b, entry.a_3 as String)
    val input = builder.b()
    (req.c as dE1).e = input
    wm.n("epgDownloadWork", req.D())
}
