/*
 * Runs an M3U playlist import on the IO dispatcher by handing this worker to M3uImportCoroutine
 * and returning the Result of its run. The companion holds precompiled, case-insensitive patterns
 * for the #EXTINF line and its tvg-id, tvg-logo and group-title attributes.
 */
package com.dramerix.iptvverse.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.core.M3uImportCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.regex.Pattern

class M3uImportWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {
    /**
     * Compiled once and shared by all imports. EXTINF_PATTERN also accepts negative durations such
     * as -1.
     */
    companion object {
        // Group 1: duration, Group 2: attributes and channel name string
        val EXTINF_PATTERN: Pattern = Pattern.compile("#EXTINF:(-?\\d+)\\s*(.*)", Pattern.CASE_INSENSITIVE)
        /**
         * Matches only values in double quotes; group 1 is the text between them and may be empty,
         * as in tvg-id="".
         */
        val TVG_ID_PATTERN: Pattern = Pattern.compile("tvg-id=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE)
        val TVG_LOGO_PATTERN: Pattern = Pattern.compile("tvg-logo=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE)
        val GROUP_TITLE_PATTERN: Pattern = Pattern.compile("group-title=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE)
    }

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        M3uImportCoroutine(
            this@M3uImportWorker
        ).run()
    }
}
