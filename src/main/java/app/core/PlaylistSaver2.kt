/*
 * Switches the app to a saved cloud M3U playlist. It builds a local record and a playlist entry
 * that share one timestamp, then swaps the record into the UI state and emits the entry as a
 * refresh event. Next it stamps lastUsed in Firestore for a signed-in user, and finally loads and
 * saves the playlist's EPG URL. These steps run in that order on each call.
 */
package app.core

import com.google.android.gms.tasks.Task
import com.dramerix.iptvverse.viewmodel.FirebaseM3uPlaylist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.tasks.await

// Makes a saved (cloud) M3U playlist the active one and records its use; the repository is AuthViewModel.
class PlaylistSaver2(val playlist: FirebaseM3uPlaylist, val repository: AuthViewModel, val playlistId: String) {
    suspend fun run(scope: CoroutineScope): Any? {
        val it = playlist
        val currentTimeMillis = System.currentTimeMillis()
        val m3uPlaylist = LocalM3uPlaylist(it.name, it.documentId, currentTimeMillis, it.isFileImport, it.itemCount, it.movieCount, it.seriesCount)
        // Counts missing from the cloud record become -1. source is FIREBASE_M3U_FILE or
        // FIREBASE_M3U_URL, depending on isFileImport.
        val playlistEntity = PlaylistEntry(id = it.documentId, name = it.name, type = PlaylistType.M3U, url = it.urlOrFileId, source = if (it.isFileImport) "FIREBASE_M3U_FILE" else "FIREBASE_M3U_URL", channelCount = it.itemCount ?: -1, movieCount = it.movieCount ?: -1, seriesCount = it.seriesCount ?: -1, lastUpdated = currentTimeMillis)
        var stateFlow: MutableStateFlow<AuthUiState>
        // compareAndSet fails and the loop retries whenever another writer changed uiState between
        // the read and the write; copy keeps every other field of the current state.
        while (true) {
            stateFlow = repository.uiState
            val oldValue = stateFlow.value
            val newValue = oldValue.copy(activeM3uPlaylist = m3uPlaylist, isM3uPlaylistActive = true, epgUrl = playlist.epgUrl)
            if (stateFlow.compareAndSet(oldValue, newValue)) {
                break
            }
        }
        // tryEmit does not suspend, and its Boolean result is ignored, so the event is lost if the
        // flow cannot take it at once.
        repository._refreshEvents.tryEmit(playlistEntity)
        val user = repository.auth.currentUser
        // When no user is signed in, the Firestore stamp is skipped but the playlist stays active.
        if (user != null) {
            try {
                val task: Task<*> = repository.firestore.collection("users").document(user.uid).collection("m3u_playlists").document(playlistId)
                        .update("lastUsed", currentTimeMillis)
                task.await()
            } catch (e: Exception) {
                e.message
            }
        }
        val epgUrl = playlist.epgUrl
        // A null or blank URL skips both EPG loading and saving.
        if (epgUrl != null && !epgUrl.isBlank()) {
            repository.epgRepository.loadEpg(epgUrl)
            repository.saveEpgUrl(epgUrl)
            playlist.epgUrl
        }
        return Unit
    }
}
