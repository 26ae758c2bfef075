/*
 * Removes the selected playlist. If the user is not Google-authenticated or no cloud playlist is
 * given, it removes the local playlist. Otherwise it deletes the cloud playlist's document. Both
 * paths end by clearing the playlist cache on the main dispatcher.
 */
package app.core

import android.net.Uri
import com.dramerix.iptvverse.viewmodel.FirebaseM3uPlaylist
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun removeCloudPlaylistJob(
    viewModel: AuthViewModel,
    currentCloudPlaylist: FirebaseM3uPlaylist?,
    hasSelectedLocalPlaylist: Boolean,
    currentLocalPlaylist: LocalM3uPlaylist?,
) {
    // This job is for both cloud and local playlists; ensure we have something to remove.
    if (!viewModel.uiState.value.isGoogleAuthenticated || currentCloudPlaylist == null) {
        // In the local branch nothing is removed unless a local playlist is both selected and
        // non-null.
        if (hasSelectedLocalPlaylist && currentLocalPlaylist != null) {
            viewModel.removeLocalPlaylist(currentLocalPlaylist.path)
            // After one path is removed, every playlist in localStore is cleared, not just this
            // one.
            viewModel.localStore.clearAllPlaylists()

            // A temporary active playlist also has its backing file deleted; the path is parsed as
            // a Uri, and any exception is caught so the job continues to the cache clear.
            viewModel.uiState.value.activeM3uPlaylist?.let { temp ->
                if (temp.isTemporary) {
                    try {
                        val file = File(Uri.parse(temp.path).path!!)
                        if (file.exists()) {
                            file.delete()
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }
    } else {
        // The document is deleted under the "M3U" type; a failure is shown as an error in uiState
        // instead of being thrown.
        val result = viewModel.deleteUserPortal("M3U", currentCloudPlaylist.documentId)

        result.onSuccess {
            val userId = viewModel.auth.currentUser!!.uid
            // On success, the last-used list is reloaded for the signed-in user so it no longer
            // shows the removed playlist.
            viewModel.observeLastUsedPlaylists(userId)
        }.onFailure { e ->
            viewModel.uiState.update { it.copy(error = "Failed to remove cloud playlist: ${e.message}") }
        }
    }

    // Clear the playlist cache on the main thread
    withContext(Dispatchers.Main) {
        // This runs after either branch, even when nothing was removed or the cloud deletion
        // failed.
        clearPlaylistCache(viewModel)
    }
}
