/*
 * Removes a playlist from the local entry list by its file URI, then calls onPlaylistRemoved on
 * the main dispatcher whether or not an entry matched.
 */
package app.core

import android.net.Uri
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlaylistFileCleaner(private val model: AuthViewModel, private val fileUri: String) {
    suspend fun run() {
        // Local playlist storage no longer holds any entries.
        val playlists = emptyList<Playlist>().toMutableList()
        if (playlists.removeAll { it.uri == fileUri }) {
            throw UnsupportedOperationException("Local playlist storage is no longer supported. Use Firebase Cloud Functions.")
            try {
                // The non-null assertion throws for a URI with no path, and the catch below
                // swallows that along with any delete error.
                val path = Uri.parse(fileUri).path!!
                val file = File(path)
                if (file.exists()) {
                    file.delete()
                }
            } catch (e: Exception) {
            }
            // The player is reset only when the removed playlist is the one currently playing.
            if (model.uiState.value.isPlaying && model.uiState.value.currentPlaylist?.uri == fileUri) {
                withContext(Dispatchers.Main) { model.resetPlayer() }
            }
            model.playlistsChanged.emit(Unit)
        }
        withContext(Dispatchers.Main) { model.onPlaylistRemoved() }
    }
}
