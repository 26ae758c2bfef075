/*
 * Signs into an Xtream Codes portal: the view model is switched to that playlist type, cancelling
 * activation when the type was different or no Xtream API exists yet, then authenticate(config)
 * decides the outcome. Success marks the session activated and reloads. Failure queries account
 * info on the IO dispatcher, then clears loading and publishes an error with a FAILED activation
 * state.
 */
package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class LoginCoroutine(
    val store: PlayerViewModel,
    val config: PortalConfig
) {
    suspend fun run() {
        if (store.playlistType != PlaylistType.XTREAM_CODES) {
            store.playlistType = PlaylistType.XTREAM_CODES
            store.cancelActivation(false)
        } else if (store.xtreamApi == null) {
            store.cancelActivation(false)
        }
        if (store.authenticate(config)) {
            store.uiState.update {
                it.copy(xtreamActivationState = LicenseState.ACTIVATED_SESSION)
            }
            store.reload()
        } else {
            withContext(Dispatchers.IO) { config.getAccountInfo() }
            store.uiState.update {
                it.copy(
                    isLoading = false,
                    error = "Authentication required. Please check your Xtream credentials.",
                    xtreamActivationState = LicenseState.FAILED
                )
            }
        }
    }
}
