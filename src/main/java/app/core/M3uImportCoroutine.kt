/*
 * Imports an M3U playlist into the channel table for the wrapped worker, reading the source URL
 * and playlist id from the worker's input data. Local content or file sources are read directly,
 * while any other URL is first downloaded to a cache file. Once the source is open, the playlist's
 * rows are cleared and the parsed entries are inserted in batches of 500, each sorted into MOVIES,
 * SERIES or TV. The result carries the counts, or reports retry or failure depending on whether
 * the old rows were already removed.
 */
package app.core

import android.net.Uri
import androidx.work.ListenableWorker
import androidx.work.workDataOf
import com.dramerix.iptvverse.data.local.AppDatabase
import com.dramerix.iptvverse.data.local.M3uChannel
import com.dramerix.iptvverse.worker.M3uImportWorker
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.HttpMethod
import io.ktor.util.cio.writeChannel
import io.ktor.utils.io.copyAndClose
import java.io.File
import java.io.IOException
import java.util.Locale
import java.util.regex.Matcher

internal class M3uImportCoroutine(private val worker: M3uImportWorker) {

    suspend fun run(): ListenableWorker.Result {
        val urlString = worker.inputData.getString("m3u_url")
        val playlistId = worker.inputData.getString("playlist_id")

        // With either input missing, the work fails at once and nothing is deleted.
        if (urlString.isNullOrBlank() || playlistId.isNullOrBlank()) return ListenableWorker.Result.failure()

        val db = AppDatabase.getDatabase(worker.applicationContext)
        val dao = db.channelDao()

        // Only these two schemes are read locally; every other string is treated as a URL to
        // download.
        val isContentUri = urlString.startsWith("content://") || urlString.startsWith("file://")
        // Remote playlists are downloaded into a temporary cache file before parsing
        val tempFile: File? = if (!isContentUri) {
            File.createTempFile("m3u_worker_", ".tmp", worker.applicationContext.cacheDir)
        } else {
            null
        }
        // Set only after the delete runs, so the catch block can choose between retry and failure.
        var cleared = false
        return try {
            val inputStream = if (isContentUri) {
                if (urlString.startsWith("content://")) {
                    worker.applicationContext.contentResolver.openInputStream(Uri.parse(urlString)) ?: throw IOException("Failed to open input stream for content URI.")
                } else {
                    // A file URI without a path throws here; that error is caught below and gives
                    // failure, because no rows were removed yet.
                    val file = File(Uri.parse(urlString).path!!)
                    file.inputStream()
                }
            } else {
                val downloadFile = tempFile!!
                val statement = HttpClientHolder.client.prepareRequest {
                    method = HttpMethod.Get
                    url(urlString)
                }
                // The whole body is written to the cache file before parsing starts, so the
                // download is not held in memory.
                statement.execute { response ->
                    response.bodyAsChannel().copyAndClose(downloadFile.writeChannel())
                }
                downloadFile.inputStream()
            }

            // The #EXTINF matcher is kept until the URL line that belongs to it is read
            var currentMatcher: Matcher? = null; var currentGroup: String? = null
            var totalInserted = 0; var movies = 0; var series = 0; var tv = 0; val chunkList = mutableListOf<M3uChannel>()

            inputStream.bufferedReader().useLines { lines ->
                // This playlist's existing channels are removed once the source is open, so an
                // import replaces its rows instead of adding to them.
                db.channelDao().deleteByPlaylistId(playlistId)
                cleared = true
                lines.forEach { line ->
                    if (line.startsWith("#EXTINF:")) {
                        currentMatcher = M3uImportWorker.EXTINF_PATTERN.matcher(line)
                        // A new entry drops any #EXTGRP seen for the previous one.
                        currentGroup = null
                    } else if (line.startsWith("#EXTGRP:")) {
                        // Skips the eight-character "#EXTGRP:" prefix.
                        currentGroup = line.substring(8).trim()
                    } else if (line.isNotBlank() && !line.startsWith("#") && currentMatcher != null) {
                        val url = line.trim()
                        val matcher = currentMatcher!!
                        // If the #EXTINF line does not match, its matcher stays set, so every URL
                        // line up to the next #EXTINF is skipped.
                        if (matcher.matches()) {
                            val attributes = matcher.group(2)?.trim() ?: ""
                            val commaIndex = attributes.indexOf(',')
                            // Takes the text after the first comma, e.g. `tvg-id="a",News One`
                            // gives "News One"; with no comma the title is "Unknown".
                            val title = if (commaIndex >= 0) attributes.substring(commaIndex + 1).trim() else "Unknown"

                            val tvgIdMatcher = M3uImportWorker.TVG_ID_PATTERN.matcher(attributes)
                            val tvgId = if (tvgIdMatcher.find()) tvgIdMatcher.group(1)?.trim() else null

                            val logoMatcher = M3uImportWorker.TVG_LOGO_PATTERN.matcher(attributes)
                            val logoUrl = if (logoMatcher.find()) logoMatcher.group(1)?.trim() else null

                            val groupMatcher = M3uImportWorker.GROUP_TITLE_PATTERN.matcher(attributes)
                            // A group-title attribute takes priority over #EXTGRP, and "General"
                            // is used when neither is present.
                            val group = (if (groupMatcher.find()) groupMatcher.group(1)?.trim() else currentGroup) ?: "General"

                            val lowerGroup = group.lowercase(Locale.ROOT)
                            // Movie keywords are checked first, so "Movie Series" counts as
                            // MOVIES; "TV Shows" contains "tv show" and becomes SERIES.
                            val finalGroupName = when {
                                lowerGroup.contains("movie") || lowerGroup.contains("vod") || lowerGroup.contains("film") -> { movies++; "MOVIES" }
                                lowerGroup.contains("series") || lowerGroup.contains("tv show") || lowerGroup.contains("serie") -> { series++; "SERIES" }
                                else -> { tv++; "TV" }
                            }
                            // The stored group keeps the original name after the category, e.g.
                            // "MOVIES | Action".
                            chunkList.add(M3uChannel(streamUrl = url, playlistId = playlistId, name = title, logoUrl = logoUrl, groupTitle = "$finalGroupName | $group", tvgId = tvgId))
                            // Cleared so that another URL line cannot reuse the same #EXTINF.
                            currentMatcher = null

                            // Flushing every 500 rows keeps the pending list small for large
                            // playlists.
                            if (chunkList.size >= 500) {
                                dao.insertChannels(chunkList); totalInserted += chunkList.size; chunkList.clear()
                            }
                        }
                    }
                }

                // Inserts the last partial batch.
                if (chunkList.isNotEmpty()) {
                    dao.insertChannels(chunkList); totalInserted += chunkList.size
                }
            }

            ListenableWorker.Result.success(workDataOf("output_item_count" to totalInserted, "output_movie_count" to movies, "output_series_count" to series))
        } catch (e: Exception) {
            // An error after the old rows were removed is retried so the import can complete;
            // any earlier error ends the work as failure.
            if (cleared) ListenableWorker.Result.retry() else ListenableWorker.Result.failure()
        } finally {
            // Runs on success, retry and failure alike; the value is null for local sources.
            tempFile?.delete()
        }
    }
}
