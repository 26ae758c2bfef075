package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class LoginCoroutine(
    val store: PlayerViewModel,
    val config: PortalConfig
) {
    /**
     * Changing the playlist type, or having no session yet, forces a session refresh before
     * authenticating.
     */
    suspend fun run() {
        if (store.playlistType != PlaylistType.XTREAM_CODES) {
            store.playlistType = PlaylistType.XTREAM_CODES
            store.refreshSession(false)
        } else if (store.sessionState == null) {
            store.refreshSession(false)
        }
        if (store.authenticateXtream(config)) {
            store.uiState.update {
                it.copy(licenseState = LicenseState.ACTIVATED_SESSION)
            }
            store.refreshState()
        } else {
            // On failure the account is reloaded on the IO dispatcher before the error state is
            // published.
            withContext(Dispatchers.IO) { store.loadXtreamAccount(null) }
            store.uiState.update {
                it.copy(
                    isLoading = false,
                    errorMessage = "Authentication required. Please check your Xtream credentials.",
                    licenseState = LicenseState.FAILED
                )
            }
        }
    }
}
