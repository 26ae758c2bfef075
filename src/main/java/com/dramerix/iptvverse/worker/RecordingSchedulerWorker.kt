/*
 * Starts a scheduled recording. doWork reads the stream URL, start and end times, name, logo URL
 * and download id from the work input. It fails the work if a required value is missing, then
 * forwards every value under the same keys to RecordingService, started as a foreground service.
 */
package com.dramerix.iptvverse.worker

import android.content.Context
import android.content.Intent
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.dramerix.iptvverse.services.RecordingService

class RecordingSchedulerWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        val streamUrl = inputData.getString("extra_stream_url")
        val startTimeEpochMillis = inputData.getLong("extra_start_time_millis", 0L)
        val endTimeEpochMillis = inputData.getLong("extra_end_time_millis", 0L)
        val recordingName = inputData.getString("extra_recording_name")
        val channelLogoUrl = inputData.getString("extra_channel_logo_url")
        val downloadId = inputData.getString("extra_download_id")

        // getLong returns 0 for a missing key, so 0 stands for an absent time; name and logo may
        // be null and pass through unchecked.
        if (streamUrl.isNullOrBlank() || startTimeEpochMillis == 0L || endTimeEpochMillis == 0L || downloadId.isNullOrBlank()) {
            return Result.failure()
        }

        val serviceIntent = Intent(applicationContext, RecordingService::class.java).apply {
            putExtra("extra_stream_url", streamUrl)
            putExtra("extra_start_time_millis", startTimeEpochMillis)
            putExtra("extra_end_time_millis", endTimeEpochMillis)
            putExtra("extra_recording_name", recordingName)
            putExtra("extra_channel_logo_url", channelLogoUrl)
            putExtra("extra_download_id", downloadId)
            setPackage(applicationContext.packageName) // Ensure it's explicit
        }

        // Returning failure rather than retry means WorkManager will not run this work again if
        // the service cannot be started.
        return try {
            applicationContext.startForegroundService(serviceIntent)
            Result.success()
        } catch (e: Exception) {
            // The recording service could not be started
            Result.failure()
        }
    }
}
