/*
 * Fetches channel, movie and series counts for one portal at the same time. For a
 * Google-authenticated account it then saves the counts that are not -1, plus any known server
 * details, as an XTREAM portal update. Exceptions are swallowed, and the counting marker is
 * cleared in finally, whether the sync finished, returned early or failed.
 */
package app.core

import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

class PortalSyncAction(
    private val repository: AuthViewModel,
    private val accountId: String?,
    private val serverUrl: String?,
    private val username: String?,
    private val portalName: String?,
    private val portalConfig: PortalConfig,
    private val portalKey: String
) {
    suspend fun run(scope: kotlinx.coroutines.CoroutineScope) {
        try {
            syncPortal(scope)
        } catch (e: Exception) {
        } finally {
            resetUiState()
        }
    }

    private suspend fun syncPortal(scope: kotlinx.coroutines.CoroutineScope) {
        val chDef = scope.async { XtreamChannelsFetch(portalConfig).run() }
        val mviesDef = scope.async { XtreamMoviesFetch(portalConfig).run() }
        val seriesDef = scope.async { XtreamSeriesFetch(portalConfig).run() }
        // All three fetches start before any await, so they run side by side.
        val chanCount = chDef.await()
        val movieCount = mviesDef.await()
        val seriesCount = seriesDef.await()
        // Sync stops here only when all three counts are -1. Counts of 120, -1 and 40 still store
        // channelCount 120 and seriesCount 40.
        if (chanCount == -1 && movieCount == -1 && seriesCount == -1) return
        val aid = accountId ?: return
        if (!repository.uiState.value.isGoogleAuthenticated) return
        val updates = mutableMapOf<String, Any>()
        if (chanCount != -1) updates["channelCount"] = chanCount
        if (movieCount != -1) updates["movieCount"] = movieCount
        if (seriesCount != -1) updates["seriesCount"] = seriesCount
        if (serverUrl != null) updates["serverUrl"] = serverUrl
        if (username != null) updates["username"] = username
        if (portalName != null) updates["portalName"] = portalName
        if (updates.isEmpty()) return
        val fsResult = repository.addOrUpdatePortal("XTREAM", updates, aid, null)
        fsResult.onSuccess {
        }.onFailure {
        }
    }

    // Clears the counting marker only if it still points at this portal.
    private fun resetUiState() {
        repository.uiState.update { state ->
            if (state.portalBeingCounted == portalKey) {
                state.copy(portalBeingCounted = null)
            } else state
        }
    }
}
