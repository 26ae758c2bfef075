/*
 * Deletes the user's XTREAM portal through the view model. On success it syncs that user's data
 * and then, on the main dispatcher, runs PlaylistSaver2 with the saved M3U playlist that has the
 * highest lastUsed. If there are no M3U playlists, nothing runs. On failure it runs a refresh loop
 * on the main dispatcher.
 */
package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class XtreamLoginCoroutine(
    private val viewModel: AuthViewModel,
    private val username: String,
) {
    suspend fun run() {
        viewModel.deleteUserPortal("XTREAM", username).also { result ->
            if (result.isSuccess) {
                viewModel.TAG
                viewModel.syncUserData(username)
                withContext(Dispatchers.Main) {
                    // The saved M3U playlist used last becomes the active one.
                    viewModel.uiState.value.firebaseM3uPlaylists.maxByOrNull { it.lastUsed }?.let { PlaylistSaver2(it, viewModel, it.documentId).run(this) }
                }
            } else {
                viewModel.TAG
                result.exceptionOrNull()?.message
                withContext(Dispatchers.Main) {
                    RefreshLoop(viewModel)(this)
                }
            }
        }
    }
}
