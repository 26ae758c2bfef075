/*
 * Removes a Stalker portal, either locally or from the cloud, depending on Google sign-in and
 * whether credentials exist. In every path, it then clears the playlist cache on the main
 * dispatcher.
 */
package app.core

import com.dramerix.iptvverse.viewmodel.FirebaseStalkerCredentials
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun AuthViewModel.cloudPortalSync(credentials: FirebaseStalkerCredentials?, refresh: Boolean, serverId: String?) {
    if (!_uiState.value.isGoogleAuthenticated || credentials == null) {
        // Local removal happens only on a refresh with a known server id.
        if (refresh && serverId != null) {
            removeLocalPlaylist(serverId)
            localStore.clearAllPlaylists()
            clearStalkerSession()
        }
    } else {
        val cloudId = credentials.documentId
        val cloudResult = deleteUserPortal("STALKER", cloudId)
        // A failed cloud delete is reported through the UI state.
        if (cloudResult.isFailure) {
            _uiState.update { it.copy(stalkerError = "Failed to remove cloud portal: ${cloudResult.exceptionOrNull()?.message}") }
        } else {
            // Assumes auth still has a signed-in user.
            val userId = auth.currentUser!!.uid
            observeStalkerPortals(userId)
        }
    }
    withContext(Dispatchers.Main) { clearPlaylistCache(this@cloudPortalSync) }
}
