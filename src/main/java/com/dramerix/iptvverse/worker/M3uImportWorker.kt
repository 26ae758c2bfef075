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
     * Compiled once and shared by all imports. extInfPattern also accepts negative durations such
     * as -1.
     */
    companion object {
        // Group 1: duration, Group 2: attributes and channel name string
        val extInfPattern: Pattern = Pattern.compile("#EXTINF:(-?\\d+)\\s*(.*)", Pattern.CASE_INSENSITIVE)
        /**
         * A value ends at the first double quote and may be empty.
         */
        val tvgIdPattern: Pattern = Pattern.compile("tvg-id=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE)
        val tvgLogoPattern: Pattern = Pattern.compile("tvg-logo=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE)
        val groupTitlePattern: Pattern = Pattern.compile("group-title=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE)
    }

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        M3uImportCoroutine(
            appContext = applicationContext,
            inputData = inputData
        ).execute()
    }
}
