/*
 * Runs one guide refresh for a background worker: it reads the "epg_url" input, streams the HTTP
 * response into a temporary cache file, then imports that file into the database. Foreground
 * notifications are updated before the download starts. On success it stores a timestamp for that
 * URL and emits an update event. Any exception becomes a failure result, and the finally block
 * closes the importer's stream and removes the file.
 */
package app.core

import androidx.room.withTransaction
import androidx.work.ListenableWorker
import com.dramerix.iptvverse.data.local.AppDatabase
import com.dramerix.iptvverse.worker.EpgDownloadWorker
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import java.io.File
import java.io.InputStream

class EpgDownloadJob(private val epgDownloadWorker: EpgDownloadWorker) {
    suspend operator fun invoke(): ListenableWorker.Result {
        val worker = epgDownloadWorker
        val url = worker.inputData.getString("epg_url")
        // A missing or blank URL fails at once, before any notification, database or temporary
        // file is touched.
        if (url == null || url.isBlank()) {
            return ListenableWorker.Result.failure()
        }
        worker.setForeground(EpgDownloadWorker.createForegroundInfo(worker, "Starting EPG download..."))
        val database = AppDatabase.getDatabase(worker.applicationContext)
        val epgDao = database.epgDao()
        val dateParser = DateParser()
        val httpClient = HttpClientHolder.client
        val preferencesStore = PreferencesStore(worker.applicationContext)
        val tempFile = File.createTempFile("epg", ".tmp", worker.applicationContext.cacheDir)
        // Receives the stream opened during the import so it can be closed afterwards
        val streamHolder = ResultHolder(0)
        try {
            worker.setForeground(EpgDownloadWorker.createForegroundInfo(worker, "Downloading guide data..."))
            tempFile.path
            val builder = HttpRequestBuilder()
            builder.url(url)
            builder.method = HttpMethod.Get
            val statement = HttpStatement(builder, httpClient)
            statement.execute { EpgDownloader().download(it, tempFile) }
            val sizeKb = tempFile.length() / 1024
            // Running the import as one Room transaction means a thrown error rolls back its
            // writes; the timestamp and event come only after it commits.
            database.withTransaction(
                { EpgImporter(worker, url, epgDao, streamHolder, tempFile, dateParser).run() }
            )
            preferencesStore.saveEpgSuccessTimestamp(url, System.currentTimeMillis())
            EpgUpdates.events.emit(Unit)
            return ListenableWorker.Result.success()
        } catch (e: Exception) {
            return ListenableWorker.Result.failure()
        } finally {
            (streamHolder.value as InputStream?)?.close()
            // The temporary file is removed on success and on failure alike.
            if (tempFile.exists()) {
                tempFile.delete()
                tempFile.path
            }
        }
    }
}
