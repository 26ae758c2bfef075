/*
 * Records a live stream into a .ts file until a given end time, running as a started foreground
 * service. onStartCommand validates the intent extras, enters the foreground, counts the recording
 * in activeRecordings and launches recordStream on an IO scope. recordStream picks an output
 * target (a document tree, a plain folder, or a pending MediaStore Downloads entry), moves the
 * DownloadItem row through DOWNLOADING to COMPLETED or FAILED, and refetches the stream while a
 * parallel progress job runs. The service stops itself once activeRecordings falls to zero, and
 * onDestroy cancels every launched coroutine and closes the HTTP client.
 */
package com.dramerix.iptvverse.services

import androidx.documentfile.provider.DocumentFile
import android.provider.MediaStore
import kotlinx.coroutines.Dispatchers
import androidx.core.app.NotificationCompat.Builder as GE0
import kotlinx.coroutines.SupervisorJob
import app.core.ProgressCounter as gY0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.core.ResultHolder as hY0
import kotlinx.coroutines.delay
import kotlinx.coroutines.Job as td0
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.IBinder
import android.provider.DocumentsContract
import androidx.compose.runtime.internal.StabilityInferred
import app.core.DownloadDao as DownloadRepository
import app.core.RecordingProgressUpdater as RecordingProgressTask
import app.core.RecordingServiceDependency
import app.core.PreferencesStore as SettingsRepository
import app.core.HttpClientHolder
import app.core.DownloadToFileJob as StreamWriteTask
import com.dramerix.iptvverse.R
import com.dramerix.iptvverse.data.local.DownloadItem
import io.ktor.client.HttpClient
import io.ktor.client.request.header
import io.ktor.client.request.prepareGet
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.first

@StabilityInferred(parameters = 0)
class RecordingService : Service() {
    /**
     * A SupervisorJob, so one failing recording coroutine does not cancel the others in scope;
     * cancelling it in onDestroy ends all of them.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job)
    /**
     * Recordings still running: incremented once per accepted start command and decremented once
     * when recordStream exits. With two overlapping starts it reaches 2, and the first to finish
     * leaves 1, so the service keeps running.
     */
    private val activeRecordings = AtomicInteger(ZERO)

    val downloadRepository: DownloadRepository by lazy(RecordingServiceDependency(this, 0))
    private val settingsRepository: SettingsRepository by lazy(RecordingServiceDependency(this, 1))
    /**
     * Built lazily on first access; onDestroy reads it to close it, so a service that never
     * recorded creates a client there first.
     */
    private val httpClient: HttpClient by lazy(HttpClientHolder::newClient)

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val streamUrl = intent?.getStringExtra(EXTRA_STREAM_URL)
        // A missing intent or extra gives 0, which the check below rejects, so a real start or end
        // time of 0 ms is rejected as well.
        val startTimeMillis = intent?.getLongExtra(EXTRA_START_TIME_MILLIS, ZERO.toLong()) ?: ZERO.toLong()
        val endTimeMillis = intent?.getLongExtra(EXTRA_END_TIME_MILLIS, ZERO.toLong()) ?: ZERO.toLong()
        val recordingName = intent?.getStringExtra(EXTRA_RECORDING_NAME) ?: "Recording"
        val channelLogoUrl = intent?.getStringExtra(EXTRA_CHANNEL_LOGO_URL)
        val downloadId = intent?.getStringExtra(EXTRA_DOWNLOAD_ID)

        // If any required value is missing, the service stops and returns START_NOT_STICKY, so the
        // system does not restart it for this intent.
        if (streamUrl.isNullOrBlank() ||
            startTimeMillis == ZERO.toLong() ||
            endTimeMillis == ZERO.toLong() ||
            downloadId.isNullOrBlank()
        ) {
            stopSelf()
            return START_NOT_STICKY
        }

        // Every start uses the same NOTIFICATION_ID, so concurrent recordings share one
        // notification, and later postNotification calls replace its text.
        startForeground(NOTIFICATION_ID, buildNotification(recordingName, "Starting..."))
        // Incremented before the launch, so the count is already positive when recordStream
        // decrements it on any exit path.
        activeRecordings.incrementAndGet()

        scope.launch(
            block = {
                recordStream(
                    streamUrl,
                    startTimeMillis,
                    endTimeMillis,
                    recordingName,
                    channelLogoUrl,
                    downloadId
                )
            }
        )
        // If the process is killed, the system restarts the service with this same intent, so the
        // recording is attempted again with the original extras.
        return START_REDELIVER_INTENT
    }

    override fun onDestroy() {
        job.cancel(null)
        httpClient.close()
        super.onDestroy()
    }

    private suspend fun recordStream(
        streamUrl: String,
        startTimeMillis: Long,
        endTimeMillis: Long,
        recordingName: String,
        channelLogoUrl: String?,
        downloadId: String
    ) {
        val outputDir = settingsRepository.downloadPathFlow.first()
        val resolver = contentResolver
        val outputUri = hY0(0)
        val values = ContentValues()
        if (outputDir != null) {
            try {
                if (outputDir.startsWith("content://")) {
                    val treeUri = Uri.parse(outputDir)
                    // Turns the tree URI into the document URI of the tree's root directory.
                    val directoryUri = DocumentsContract.buildDocumentUriUsingTree(
                        treeUri,
                        DocumentsContract.getTreeDocumentId(treeUri)
                    )
                    val directory = DocumentFile.fromTreeUri(this, directoryUri)!!
                    // An existing file with the same name is reused instead of a second one being
                    // created.
                    var file = directory.findFile("$recordingName.ts")
                    if (file == null) {
                        val context: Context = this
                        var createdUri: Uri? = null
                        try {
                            createdUri = DocumentsContract.createDocument(
                                context.contentResolver,
                                directory.uri,
                                "video/mp2t",
                                "$recordingName.ts"
                            )
                        } catch (e: Exception) {
                            // The document could not be created; no output file.
                        }
                        file = if (createdUri != null) DocumentFile.fromSingleUri(context, createdUri) else null
                    }
                    // Null when creation failed, which sends the recording down the FAILED path
                    // below.
                    outputUri.value = file?.uri
                } else {
                    val directory = File(outputDir)
                    if (!directory.exists()) {
                        directory.mkdirs()
                    }
                    outputUri.value = Uri.fromFile(File(directory, "$recordingName.ts"))
                }
            } catch (e: Exception) {
                // The output location stays unset and the recording is marked as failed.
            }
        } else {
            // is_pending set to 1 keeps the entry hidden until the finally block clears it after a
            // successful recording.
            values.put("_display_name", "$recordingName.ts")
            values.put("mime_type", "video/mp2t")
            values.put("relative_path", Environment.DIRECTORY_DOWNLOADS)
            values.put("is_pending", 1)
            outputUri.value = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
        }

        // With no output target, the row is marked FAILED and the count is dropped, and the method
        // returns without posting a notification.
        if (outputUri.value == null) {
            downloadRepository.upsert(
                DownloadItem(downloadId, recordingName, channelLogoUrl, "FAILED", 0.0f, null)
            )
            if (activeRecordings.decrementAndGet() == 0) {
                stopSelf()
            }
            return
        }

        // The same counter is passed to every write attempt in the loop, and its value decides
        // success after the loop.
        val bytesWritten = gY0()
        var recorded = false
        var progressJob: td0? = null
        try {
            // Progress 0.01 marks the row as started before any data has arrived.
            downloadRepository.upsert(
                DownloadItem(downloadId, recordingName, channelLogoUrl, "DOWNLOADING", 0.01f, null)
            )
            // Launched in the same scope, so it runs alongside the fetch loop, and the finally
            // block cancels it.
            progressJob = scope.launch(
                block = {
                RecordingProgressTask(
                    endTimeMillis,
                    startTimeMillis,
                    this@RecordingService,
                    downloadId,
                    recordingName,
                    channelLogoUrl,
                ).run(this) }
            )
            // Reconnects until the end time, waiting 5 s between attempts.
            while (System.currentTimeMillis() < endTimeMillis) {
                try {
                    // Each attempt opens a new request with a fixed browser User-Agent header and
                    // hands the response to the write task, together with the output target, the
                    // end time and the shared byte counter.
                    httpClient.prepareGet(streamUrl) {
                        header(
                            "User-Agent",
                            "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/109.0.0.0 Safari/537.36"
                        )
                    }.execute(
                        StreamWriteTask(
                            outputDir,
                            resolver,
                            outputUri,
                            endTimeMillis,
                            recordingName,
                            bytesWritten,
                        )::invoke
                    )
                } catch (e: Exception) {
                    // Cancellation is rethrown so the loop ends; any other error only ends the
                    // current attempt.
                    if (e is CancellationException) {
                        throw e
                    }
                }
                // No wait after the window has passed, so the loop exits right after the last
                // attempt.
                if (System.currentTimeMillis() < endTimeMillis) {
                    delay(5000L)
                }
            }
            // A recording counts as done only if at least one byte arrived across all attempts. A
            // window in which every connection failed is handled by the catch below: the row is
            // marked FAILED, the output is removed, and it ends as "Recording failed."
            if (bytesWritten.value > 0L) {
                recorded = true
            } else {
                throw Exception("No data was recorded.")
            }
        } catch (e: Exception) {
            // This catch also receives cancellation, for example from onDestroy, so a cancelled
            // recording is marked FAILED and its output is removed as well.
            downloadRepository.upsert(
                DownloadItem(downloadId, recordingName, channelLogoUrl, "FAILED", 0.0f, null)
            )
            val isDocument = outputDir?.startsWith("content://")
            // With no download path, the pending MediaStore entry is deleted through the resolver.
            if (isDocument == false) {
                File((outputUri.value as Uri).path!!).delete()
            } else {
                resolver.delete(outputUri.value as Uri, null, null)
            }
        } finally {
            // The progress task is stopped before the final state is written.
            progressJob?.cancel(null)
            if (recorded) {
                // Only the MediaStore entry was inserted as pending; setting is_pending to 0
                // publishes it.
                if (outputDir == null) {
                    values.clear()
                    values.put("is_pending", 0)
                    resolver.update(outputUri.value as Uri, values, null, null)
                }
                // The final row carries progress 1.0 and the output URI as a string.
                downloadRepository.upsert(
                    DownloadItem(
                        downloadId,
                        recordingName,
                        channelLogoUrl,
                        "COMPLETED",
                        1.0f,
                        (outputUri.value as Uri).toString()
                    )
                )
                postNotification(recordingName, "Recording complete.")
            } else {
                // Reached whenever recorded is still false, meaning any exception, cancellation
                // included.
                postNotification(recordingName, "Recording failed.")
            }
            // Decremented in finally, so each recording that got an output target lowers the count
            // exactly once.
            if (activeRecordings.decrementAndGet() == 0) {
                stopSelf()
            }
        }
    }

    fun buildNotification(title: String, text: String): Notification {
        // Creating a channel whose id already exists does not add a duplicate, so this runs on
        // every call.
        val channel = NotificationChannel(
            CHANNEL_ID,
            "Live Recordings",
            NotificationManager.IMPORTANCE_LOW
        )
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(channel)

        val notification = GE0(this, CHANNEL_ID).apply {
            setContentTitle(title)
            setContentText(text)
            setSmallIcon(R.drawable.ic_launcher_foreground)
            setOngoing(true)
            // Later updates under the same id do not alert again.
            setOnlyAlertOnce(true)
        }
        return notification.build()
    }

    fun postNotification(title: String, text: String) {
        val notification = buildNotification(title, text)
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Uses the foreground notification's id, so it replaces that notification instead of
        // adding another.
        manager.notify(NOTIFICATION_ID, notification)
    }

    companion object {
        /**
         * Intent extra keys that callers must use when starting this service.
         */
        const val EXTRA_STREAM_URL = "extra_stream_url"
        const val EXTRA_START_TIME_MILLIS = "extra_start_time_millis"
        const val EXTRA_END_TIME_MILLIS = "extra_end_time_millis"
        const val EXTRA_RECORDING_NAME = "extra_recording_name"
        const val EXTRA_CHANNEL_LOGO_URL = "extra_channel_logo_url"
        const val EXTRA_DOWNLOAD_ID = "extra_download_id"

        private const val CHANNEL_ID = "recording_channel"
        private const val NOTIFICATION_ID = 2001
        private const val ZERO = 0
    }
}
