/*
 * Runs a program-guide (EPG) download as a WorkManager background task and builds the foreground
 * notification shown while it runs. doWork switches to the IO dispatcher, creates EpgDownloadJob
 * with this worker and calls it at once; whatever it returns becomes the worker's Result.
 * createForegroundInfo registers a low-importance channel, adds a Cancel action tied to this
 * worker's id, and wraps the notification in ForegroundInfo.
 */
package com.dramerix.iptvverse.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.core.EpgDownloadJob
import com.dramerix.iptvverse.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EpgDownloadWorker(
    private val appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {
    companion object {
        private const val CHANNEL_ID = "epg_download_channel"
        /**
         * Every call reuses this one id, so each progress update replaces the same notification
         * instead of adding another.
         */
        private const val NOTIFICATION_ID = 1001
        private const val NOTIFICATION_CHANNEL_NAME = "EPG Downloads"
        /**
         * Static entry point that only forwards to the worker's own createForegroundInfo.
         */
        fun createForegroundInfo(worker: EpgDownloadWorker, progress: String): ForegroundInfo = worker.createForegroundInfo(progress)
    }
    override suspend fun doWork(): Result {
        return withContext(
            context = Dispatchers.IO
        ){
            // The job receives the worker itself, so it can reach the worker's context, input and
            // foreground calls.
            EpgDownloadJob(
                this@EpgDownloadWorker
            )()
        }
    }

    fun createForegroundInfo(progress: String): ForegroundInfo {
        // Create the notification channel
        val channel = NotificationChannel(
            CHANNEL_ID,
            NOTIFICATION_CHANNEL_NAME,
            NotificationManager.IMPORTANCE_LOW
        )
        val notificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Registering an existing channel id again does not create a duplicate, so this can run on
        // every progress update.
        notificationManager.createNotificationChannel(channel)

        // Create a PendingIntent to cancel the worker
        val intent = WorkManager.getInstance(applicationContext).createCancelPendingIntent(id)

        // Build the notification
        val builder = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setContentTitle("Updating Program Guide")
            .setTicker("Updating Program Guide")
            .setContentText(progress)
            .setSmallIcon(R.drawable.ic_launcher_foreground)
            .setOngoing(true)

            .addAction(android.R.drawable.ic_delete, "Cancel", intent)
            .build()

        // From Android Q on, the foreground service type must be given; here it is declared as
        // data sync.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(NOTIFICATION_ID, builder, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            ForegroundInfo(NOTIFICATION_ID, builder)
        }
    }
}
