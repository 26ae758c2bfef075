/*
 * Schedules a future recording of one programme guide entry. It resolves a live stream URL for the
 * channel according to the playlist type, stores a QUEUED download row, and enqueues a delayed
 * WorkManager job carrying everything the worker needs. Each early exit (unsupported type, no URL,
 * start already passed) reports on the main thread and returns before anything is stored or
 * enqueued. UI callbacks are switched to Dispatchers.Main, while the DAO insert and enqueue run on
 * the caller's dispatcher.
 */
package app.core

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.dramerix.iptvverse.data.local.DownloadItem
import com.dramerix.iptvverse.worker.RecordingSchedulerWorker
import kotlinx.coroutines.Dispatchers
import java.util.concurrent.TimeUnit

class RecordingStartJob(
    private val epg: app.core.EpgEntry,
    private val channel: app.core.ChannelInfo,
    private val viewModel: PlayerViewModel,
    private val context: Context
) {
    suspend fun run() {
        // Only Xtream and Stalker playlists can produce a URL; every other type stops here.
        val streamUrl = when (viewModel.playlistType) {
            PlaylistType.XTREAM_CODES -> viewModel.xtreamApi?.buildStreamUrl(channel.id.toIntOrNull() ?: 0, "live", "ts")
            PlaylistType.STALKER_PORTAL -> viewModel.stalkerSource?.resolveStreamUrl(channel.id)
            else -> {
                kotlinx.coroutines.withContext(Dispatchers.Main) {
                    viewModel.handleUnsupportedType()
                }
                return
            }
        }

        if (streamUrl.isNullOrBlank()) {
            kotlinx.coroutines.withContext(Dispatchers.Main) {
                viewModel.handleMissingStreamUrl()
            }
            return
        }

        // A programme starting 90 000 ms from now gives delayMs 90000; one that has already
        // started gives a negative value and is rejected, while exactly zero passes and runs
        // without delay.
        val delayMs = epg.startMillis - System.currentTimeMillis()
        if (delayMs < 0) {
            kotlinx.coroutines.withContext(Dispatchers.Main) {
                viewModel.handlePastRecording()
            }
            return
        }

        // Channel id plus start time makes the id repeat when the same programme is scheduled
        // again; it keys both the download row and the unique work name.
        val downloadId = "rec_${channel.id}_${epg.startMillis}"
        val recordingName = "${channel.name} - ${epg.title}"

        val initialDownloadItem = DownloadItem(
            downloadId,
            recordingName,
            channel.logoUrl,
            "QUEUED",
            0.0f,
            null
        )
        // The row is inserted before the work is enqueued, so a row with this id exists by the
        // time the job is queued.
        viewModel.downloadDao.insert(initialDownloadItem)
        viewModel.notifyRecordingScheduled()

        val inputPairs = mutableListOf<Pair<String, Any?>>(
            "extra_stream_url" to streamUrl,
            "extra_start_time_millis" to epg.startMillis,
            "extra_end_time_millis" to epg.endMillis,
            "extra_recording_name" to recordingName,
            "extra_download_id" to downloadId
        )
        // The logo entry is only added when the channel has one
        channel.logoUrl?.let { inputPairs += "extra_channel_logo_url" to it }
        val inputData = workDataOf(*inputPairs.toTypedArray())

        val workRequest = OneTimeWorkRequestBuilder<RecordingSchedulerWorker>()
            .setInitialDelay(delayMs, TimeUnit.MILLISECONDS)
            .setInputData(inputData)
            .addTag("LIVE_RECORDING")
            .build()

        // With REPLACE, scheduling the same programme again replaces the earlier pending request
        // instead of adding a second one.
        WorkManager.getInstance(context).enqueueUniqueWork(
            downloadId,
            ExistingWorkPolicy.REPLACE,
            workRequest
        )

        kotlinx.coroutines.withContext(Dispatchers.Main) {
            viewModel.scheduleRecordingUi(epg)
        }
    }
}
