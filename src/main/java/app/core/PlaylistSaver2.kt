package app.core

import com.google.android.gms.tasks.Task
import com.dramerix.iptvverse.viewmodel.FirebaseM3uPlaylist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class PlaylistSaver2(val playlist: FirebaseM3uPlaylist, val repository: PlaylistRepository, val playlistId: String) {
    suspend fun run(scope: CoroutineScope): Any? {
        val it = playlist
        val currentTimeMillis = System.currentTimeMillis()
        // Both records share one timestamp, so state, the saved entity and lastUsed agree.
        val m3uPlaylist = M3uPlaylist(it.documentId, it.name, currentTimeMillis, it.isFileImport, it.itemCount, it.movieCount, it.seriesCount)
        // Null counts are stored as -1, and the source label depends on isFileImport.
        val playlistEntity = PlaylistEntity(it.documentId, it.name, SourceType.M3U, it.urlOrFileId, "", "", if (it.isFileImport) "FIREBASE_M3U_FILE" else "FIREBASE_M3U_URL", it.itemCount ?: -1, it.movieCount ?: -1, it.seriesCount ?: -1, currentTimeMillis)
        var stateFlow: MutableStateFlow<PlaylistScreenState>
        // Compare-and-set loop: when another writer changes uiState between the read and the set,
        // the update is rebuilt from the newer value, so neither write is lost.
        while (true) {
            stateFlow = repository.uiState
            val oldValue = stateFlow.value
            val newValue = PlaylistScreenState.copyWithMask(oldValue, false, false, null, null, null, null, null, false, null, null, null, null, null, null, null, false, false, null, null, false, null, null, null, null, m3uPlaylist, true, null, null, playlist.epgUrl, null, false, false, false, false, false, false, null, null, null, null, null, null, false, false, null, null, false, false, null, false, null, false, null, null, false, null, false, false, null, false, null, null, null, -1275068417, -193, 1048575)
            if (stateFlow.compareAndSet(oldValue, newValue)) {
                break
            }
        }
        // tryEmit never suspends and drops the entity when the buffer is full.
        repository.savedPlaylists.tryEmit(playlistEntity)
        // The user is read after the update, and with no user the remote lastUsed write is
        // skipped.
        val user = stateFlow.value.user
        if (user != null) {
            // Remote update failures are swallowed so the EPG step below still runs.
            try {
                val task: Task<*> = repository.store.collection("users").document(user.uid).collection("m3u_playlists").document(playlistId)
                        .update("lastUsed", currentTimeMillis)
                TaskAwaiter.await(task)
            } catch (e: Exception) {
                e.message
            }
        }
        val epgUrl = playlist.epgUrl
        // A null or blank EPG URL skips both loading and applying.
        if (epgUrl != null && !TextChecks.isBlank(epgUrl)) {
            repository.epgRepository.loadEpg(playlist.epgUrl)
            PlaylistRepository.applyEpgUrl(repository, playlist.epgUrl)
            playlist.epgUrl
        }
        return Unit
    }
}
