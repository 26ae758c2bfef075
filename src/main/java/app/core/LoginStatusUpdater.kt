/*
 * Logs in with the given portal and sets the session state: success activates it, failure asks for
 * the password, and a null endpoint changes nothing.
 */
package app.core

import kotlinx.coroutines.flow.update

private suspend fun PlayerViewModel.LoginStatusUpdater(endpoint: PortalConfig?) {
    if (endpoint != null) {
        val loginSuccess = authenticate(endpoint)
        if (loginSuccess) {
            uiState.update { it.copy(loginStatus = LicenseState.ACTIVATED_SESSION) }
            return
        }
    }
    // Reached only after a failed login.
    if (endpoint != null) {
        uiState.update {
            it.copy(
                loginStatus = LicenseState.REQUIRED,
                loginMessage = "Xtream Codes service selected. Please enter your password for this session to continue.",
                errorMessage = null
            )
        }
    }

}
