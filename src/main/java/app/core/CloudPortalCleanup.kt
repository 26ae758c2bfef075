/*
 * A suspendable action, run with a coroutine scope, that removes the current Xtream portal and
 * then clears the playlist cache on the main thread. The cloud path is taken when the user is
 * Google-authenticated and credentials are present. Otherwise the local path runs, but only if
 * isLocal is set and both ids are non-null.
 */
package app.core

import com.dramerix.iptvverse.viewmodel.FirebaseXtreamCredentials
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class CloudPortalCleanup(
    private val viewModel: AuthViewModel,
    private val credentials: FirebaseXtreamCredentials?,
    private val isLocal: Boolean,
    private val userId: String?,
    private val portalId: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val uiState = viewModel.uiState.value
        if (uiState.isGoogleAuthenticated && credentials != null) {
            val docId = credentials.documentId
            val result = viewModel.deleteUserPortal("XTREAM", docId)
            
            // A failure is shown through errorMessage in uiState rather than thrown, and the cache
            // clearing below still runs.
            if (result.isFailure) {
                val error = result.exceptionOrNull()
                viewModel.uiState.update {
                    it.copy(errorMessage = "Failed to remove cloud portal: ${error?.message}")
                }
            } else {
                val u = viewModel.auth.currentUser!!
                // Restarts credential observation for the signed-in user after the delete
                // succeeds.
                viewModel.observeXtreamCredentials(u.uid)
            }
        } else {
            if (isLocal && userId != null && portalId != null) {
                // The key is built as "local_" + portalId + "@" + userId.
                viewModel.removeLocalPlaylist("local_" + portalId + "@" + userId)
                viewModel.localStore.clearAllPlaylists()
                viewModel.logoutXtream()
            }
        }
        // Reached on every path, including a failed delete and the case where neither branch
        // applies.
        withContext(Dispatchers.Main) {
            clearPlaylistCache(viewModel)
        }
    }
}
