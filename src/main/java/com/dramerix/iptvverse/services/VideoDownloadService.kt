/*
 * Runs the app's media3 download service in the foreground. The base DownloadService drives the
 * shared DownloadManager from DownloadManagerHolder and calls getForegroundNotification to build
 * one summary notification for all downloads. onCreate attaches a DownloadRetryListener to that
 * manager and onDestroy detaches it, so the listener is registered only while the service exists.
 * Finished downloads go to VideoDownloadExporter on the application scope.
 */
package com.dramerix.iptvverse.services

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.media3.common.util.NotificationUtil
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadService
import androidx.media3.exoplayer.scheduler.Scheduler
import app.core.DownloadManagerHolder
import app.core.DownloadRetryListener
import app.core.PreferencesStore
import app.core.VideoDownloadExporter
import com.dramerix.iptvverse.data.local.AppDatabase
import com.dramerix.iptvverse.IptvVerseApplication
import com.dramerix.iptvverse.MainActivity
import com.dramerix.iptvverse.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The base class gets the notification id and CHANNEL_ID here, so the notification builder and the
 * channel created in onCreate must use the same CHANNEL_ID.
 */
@UnstableApi
class VideoDownloadService : DownloadService(
    FOREGROUND_NOTIFICATION_ID,
    DownloadService.DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
    CHANNEL_ID,
    R.string.app_name,
    DEFAULT_FLAGS
) {

    internal val downloadDao by lazy { AppDatabase.getDatabase(this).downloadDao() }

    internal val userDataStore by lazy { PreferencesStore(this) }

    private val downloadListener = DownloadRetryListener(this)

    /**
     * SupervisorJob keeps one failed child from cancelling the others. The scope is cancelled in
     * onDestroy.
     */
    @JvmField internal val serviceScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    companion object {
        private const val FOREGROUND_NOTIFICATION_ID = 1234

        private const val CHANNEL_ID = "download_channel"

        private const val DEFAULT_FLAGS = 0
    }

    /**
     * Launches on the application's scope rather than serviceScope, so an export already started
     * is not cancelled when onDestroy cancels serviceScope.
     */
    internal fun copyToPublicDownloads(context: Context, download: Download) {
        val application = context.applicationContext as IptvVerseApplication
        application.applicationScope.launch {
            VideoDownloadExporter(this@VideoDownloadService, download, context).export()
        }
    }

    override fun getDownloadManager(): DownloadManager {
        return DownloadManagerHolder.INSTANCE.getDownloadManager(this)
    }

    /**
     * Returns no Scheduler, so the base class has none with which to restart the service.
     */
    override fun getScheduler(): Scheduler? {
        return null
    }

    override fun getForegroundNotification(
        downloads: MutableList<Download>,
        notMetRequirements: Int
    ): Notification {

        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
        val contentIntent = PendingIntent.getActivity(
            this,
            0,
            Intent(this, MainActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_launcher_foreground)
            .setContentTitle("Downloading content...")
            .setContentIntent(contentIntent)
            .setOngoing(true)
            .setSilent(true)
            .setShowWhen(false)

        // Failed and removing downloads are left out of the average. Example: one download at 40%
        // and one queued with unknown progress (-1, counted as 0) give a total of 40 over 2 items,
        // so the bar shows 20.
        var totalPercentage = 0f
        var allCompleted = true
        // Counts as paused while none of the active downloads is downloading
        var allPaused = true
        var hasFailed = false
        var numDownloads = 0
        for (download in downloads) {
            if (download.state == Download.STATE_FAILED) {
                hasFailed = true
            }
            if (download.state != Download.STATE_FAILED && download.state != Download.STATE_REMOVING) {
                totalPercentage += if (download.percentDownloaded == -1f) 0f else download.percentDownloaded
                numDownloads++

                if (download.state != Download.STATE_COMPLETED) {
                    allCompleted = false
                }
                if (download.state == Download.STATE_DOWNLOADING) {
                    allPaused = false
                }
            }
        }

        // The order sets priority, so any failure wins. An empty list, or one that holds only
        // removing downloads, leaves allCompleted true.
        val contentText = when {
            hasFailed -> "Some downloads failed. Check app."
            allCompleted -> "All downloads complete"
            allPaused -> "Downloads paused"
            else -> "Downloading $numDownloads item(s)"
        }
        notificationBuilder.setContentText(contentText)

        // numDownloads > 0 also keeps the division below from dividing by zero.
        if (numDownloads > 0 && !allCompleted && !allPaused) {
            notificationBuilder.setProgress(100, (totalPercentage / numDownloads).toInt(), false)
        }

        return notificationBuilder.build()
    }

    override fun onCreate() {
        super.onCreate()

        // Any exception here is swallowed, so the listener below is still registered.
        try {
            NotificationUtil.createNotificationChannel(
                this,
                CHANNEL_ID,
                R.string.app_name,
                R.string.app_name,
                NotificationUtil.IMPORTANCE_DEFAULT
            )
        } catch (_: Exception) {
        }

        DownloadManagerHolder.INSTANCE.getDownloadManager(this)
            .addListener(downloadListener)
    }

    override fun onDestroy() {
        // Cancels the coroutines before the service is torn down. The listener is removed from the
        // same shared manager it was added to.
        serviceScope.cancel()
        DownloadManagerHolder.INSTANCE.getDownloadManager(this)
            .removeListener(downloadListener)
        super.onDestroy()
    }
}
