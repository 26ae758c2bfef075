package app.core

import kotlinx.coroutines.tasks.await

private suspend fun AuthViewModel.refreshTokenJob(token: String) {
    try {
        auth.currentUser?.getIdToken(true)?.await()
        kotlinx.coroutines.delay(3000)
        // Channels are observed only after the token refresh completes and a three-second pause.
        observeRecentChannels(token)
    } catch (e: Exception) {
        // Failures of the background refresh are ignored
    }
}
