/*
 * Imports an M3U playlist from a URL in one suspend call. It downloads the source into a cache
 * temp file, works out the item, movie and series counts, and adds the entry to the view model's
 * UI state and local store. If a user is signed in, it then saves the credentials and hands the
 * file to background work. Each state change is an update of viewModel.uiState on
 * Dispatchers.Main. Each early return clears isDownloadingPlaylist and deletes the temp file; on
 * the success path the file is deleted only after trackM3uUpload returns.
 */
package app.core

import com.dramerix.iptvverse.data.local.StoredM3uPlaylistWithCount
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import com.dramerix.iptvverse.R
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Handles the import of an M3U playlist.
 * It downloads the playlist content to a temporary file, parses it for counts,
 * adds it to the local playlist list, saves its credentials and then enqueues
 * background work for the downloaded file.
 */
class M3uPlaylistImport(
    private val viewModel: AuthViewModel,
    private val replaceExisting: Boolean,
    private val sourceUrl: String,
    private val playlistName: String,
    private val epgUrl: String
) {
    /**
     * Entry point for playlist append/replace import.
     */
    suspend fun run() {
        // target reads the same value again; the null check on target below is what lets its id be
        // used.
        val isEditing = viewModel.uiState.value.editingPortalInfo != null
        val target = viewModel.uiState.value.editingPortalInfo
        if (isEditing && replaceExisting && target != null) {
            // Runs only when an edited playlist is being replaced, and happens before anything is
            // downloaded.
            viewModel.openLocalPlaylist(target.id)
        }

        try {
            val importTimestamp = System.currentTimeMillis()
            val currentUser = viewModel.uiState.value.currentUser
            // -1 marks a count as unknown; the emptiness check after the download treats it the
            // same as zero.
            var totalCount = -1
            var moviesCount = -1
            var seriesCount = -1
            // Fixed flag: the lookup of an existing credentials document below only runs when it is false.
            val createNewDocument = true
            // Stays null if creating the temp file throws, in which case deleteTempFile does
            // nothing.
            var tempPathUri: String? = null
            // Kept so that its message can be shown instead of the generic invalid-playlist text.
            var downloadError: Exception? = null

            try {
                // 1) Create a temporary cache file to stage the download / temp URI.
                val importFile = File.createTempFile(
                    "m3u_download_",
                    ".tmp",
                    viewModel.applicationContext.applicationContext.cacheDir
                )
                // The file is tracked as a file URI string; this string is what enqueueM3uImport
                // receives and what deleteTempFile parses back into a path.
                tempPathUri = Uri.fromFile(importFile).toString()

                // 2) Download the playlist to the file via Ktor.
                val client = HttpClientHolder.client
                val request = HttpRequestBuilder().apply {
                    url(sourceUrl)
                    method = HttpMethod.Get
                }
                // The body is copied inside execute's block, while the response is still open.
                val statement = HttpStatement(request, client)
                // A non-success HTTP status throws inside DownloadToStream and is recorded by the
                // catch below, so the counts remain -1.
                statement.execute { response ->
                    importFile.outputStream().use { output ->
                        DownloadToStream(output)(response)
                    }
                }

                // 3) Determine counts, reusing known ones when all of them are set.
                try {
                    // Stored counts are reused only if all three are non-negative; for example,
                    // items 120, movies 80 and series -1 falls back to counting the file.
                    val knownDetails = viewModel.uiState.value.lastAddedPortalDetails
                    if (knownDetails != null &&
                        knownDetails.itemCount >= 0 &&
                        knownDetails.movieCount >= 0 &&
                        knownDetails.seriesCount >= 0
                    ) {
                        totalCount = viewModel.uiState.value.lastAddedPortalDetails?.itemCount ?: -1
                        moviesCount = viewModel.uiState.value.lastAddedPortalDetails?.movieCount ?: -1
                        seriesCount = viewModel.uiState.value.lastAddedPortalDetails?.seriesCount ?: -1
                    } else {
                        // useLines closes the file once countPlaylistEntries has finished with the
                        // line sequence, and its three results become the counts.
                        importFile.useLines { lines ->
                            val (items, movies, series) = viewModel.countPlaylistEntries(lines)
                            totalCount = items
                            moviesCount = movies
                            seriesCount = series
                        }
                    }
                } catch (_: Exception) {
                    // Counting failed; proceed with the counts gathered so far.
                }
            } catch (e: Exception) {
                // Temp file or download failure; proceed with the counts gathered so far.
                downloadError = e
            }

            // The import stops only when no count is positive. Items 0, movies 0, series 3
            // continues, while all -1 after a failed download stops here.
            if (totalCount <= 0 && moviesCount <= 0 && seriesCount <= 0) {
                withContext(Dispatchers.Main) {
                    // The message is the caught download exception's message if there is one,
                    // otherwise the no-playable-entries string resource.
                    viewModel.uiState.update { current ->
                        current.copy(
                            isDownloadingPlaylist = false,
                            tab = MainTab.HOME,
                            error = downloadError?.message ?: ContextCompat.getString(
                                viewModel.applicationContext,
                                R.string.invalid_m3u_no_playable_entries
                            )
                        )
                    }
                }
                deleteTempFile(tempPathUri)
                return
            }

            // 4) Add entry to local list immediately.
            val entry = PlaylistEntry(
                url = sourceUrl,
                label = playlistName,
                type = PlaylistType.M3U,
                url2 = sourceUrl,
                epgUrl = epgUrl,
                httpMethod = "",
                playlistType = "M3U_URL",
                itemCount = totalCount,
                movieCount = moviesCount,
                seriesCount = seriesCount,
                importWriteMilliseconds = importTimestamp
            )

            // The entry is appended without checking for an existing entry with the same URL.
            withContext(Dispatchers.Main) {
                viewModel.uiState.update { current ->
                    current.copy(m3uPlaylists = current.m3uPlaylists + entry)
                }
            }
            // This is saved before the signed-in check, so a signed-out import still keeps the
            // playlist locally.
            viewModel.localStore.savePlaylistWithCount(StoredM3uPlaylistWithCount(sourceUrl, playlistName, totalCount, moviesCount, seriesCount, importTimestamp))

            entry.copy(m3uCacheId = null)

            // Without a signed-in user the import ends after the local save, so no credentials are
            // saved and no background work is enqueued.
            if (currentUser == null) {
                withContext(Dispatchers.Main) {
                    viewModel.uiState.update { it.copy(isDownloadingPlaylist = false) }
                }
                deleteTempFile(tempPathUri)
                return
            }

            // 5) Save credentials to Firestore.
            val fields = mapOf(
                "urlOrFileId" to sourceUrl,
                "name" to playlistName,
                "isFileImport" to false,
                "itemCount" to -1,
                "movieCount" to -1,
                "seriesCount" to -1,
                "epgUrl" to if (epgUrl.isNotBlank()) epgUrl else null
            )

            // Both values stay null unless a branch below sets them, and both are passed to
            // savePlaylistCredentials as they are. The fields map always sends -1 counts, and a
            // blank epgUrl is sent as null.
            var existingDocId: String? = null
            var extras: Map<String, String?>? = null
            // Editing without replacing reuses the edited playlist's document. Replacing
            // leaves existingDocId null.
            if (isEditing && !replaceExisting) {
                existingDocId = target?.id
            } else if (!createNewDocument && !isEditing) {
                if (viewModel.uiState.value.firebaseM3uPlaylists.isNotEmpty()) {
                    val existing = viewModel.uiState.value.firebaseM3uPlaylists.first()
                    // Only the first stored M3U playlist is compared: a matching URL reuses its
                    // document, otherwise its id goes into extras with type M3U.
                    if (existing.urlOrFileId == sourceUrl) {
                        existingDocId = existing.documentId
                    } else {
                        extras = mapOf(
                            "type" to "M3U",
                            "documentId" to existing.documentId
                        )
                    }
                } else if (viewModel.uiState.value.firebaseXtreamPortals.isNotEmpty()) {
                    // With no stored M3U playlists, the first Xtream portal is used, and only if
                    // there are none of those, the first Stalker portal.
                    extras = mapOf(
                        "type" to "XTREAM",
                        "documentId" to viewModel.uiState.value.firebaseXtreamPortals.first().documentId
                    )
                } else if (viewModel.uiState.value.firebaseStalkerPortals.isNotEmpty()) {
                    extras = mapOf(
                        "type" to "STALKER",
                        "documentId" to viewModel.uiState.value.firebaseStalkerPortals.first().documentId
                    )
                }
            }

            // On success the Result holds the document id that the background work is keyed with.
            val saveResult = viewModel.savePlaylistCredentials("M3U", fields, existingDocId, extras)

            // A failed save ends the import with the failure's message as the error.
            if (saveResult.isFailure) {
                withContext(Dispatchers.Main) {
                    viewModel.uiState.update {
                        it.copy(
                            isDownloadingPlaylist = false,
                            error = saveResult.exceptionOrNull()?.message
                        )
                    }
                }
                deleteTempFile(tempPathUri)
                return
            }

            // A success holding null would throw here, and the outer catch would show its message.
            val savedDocId = saveResult.getOrNull()!!
            // Thrown to the outer catch, which puts the message into the UI state.
            if (tempPathUri == null) {
                throw IOException("Temp file for M3U content was not created.")
            }

            // 6) Enqueue background work for the downloaded playlist file.
            val workId = viewModel.enqueueM3uImport(tempPathUri, savedDocId).id
            // Passed to trackM3uUpload together with the work id, so the enqueued work can be
            // followed.
            val workManager = WorkManager.getInstance(viewModel.applicationContext)
            // Tracking runs in viewModelScope, so run() returns right after enqueueing. The temp
            // file is deleted once trackM3uUpload returns, not when the work is enqueued.
            viewModel.viewModelScope.launch {
                viewModel.trackM3uUpload(workManager, workId, playlistName, savedDocId, entry)
                deleteTempFile(tempPathUri)
            }
        } catch (e: Exception) {
            // Catches exceptions thrown outside the inner try blocks, such as the missing temp
            // file or a failed local save, and shows their message.
            withContext(Dispatchers.Main) {
                viewModel.uiState.update {
                    it.copy(
                        isDownloadingPlaylist = false,
                        error = e.message
                    )
                }
            }
        }
    }

    private fun deleteTempFile(uri: String?) {
        // Turns the URI string back into a file path. A null URI or a URI without a path deletes
        // nothing, and the boolean result of delete is ignored.
        uri?.let { Uri.parse(it).path }?.let { File(it).delete() }
    }
}
