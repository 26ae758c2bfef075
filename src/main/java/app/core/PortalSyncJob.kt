/*
 * Runs as a suspend block in the caller's coroutine scope and syncs one Stalker portal. The
 * channel, movie and series counts are fetched through portalHandler as three concurrent async
 * tasks, then saved with the portal's URL, MAC address and name. The save happens only when a
 * session token exists and the UI state allows saving. Whatever the outcome, the syncing marker in
 * the UI state is cleared at the end.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

class PortalSyncJob(
    private val viewModel: AuthViewModel,
    private val sessionToken: String?,
    private val currentPortalKey: String,
    private val portalUrl: String,
    private val macAddress: String,
    private val portalName: String,
    private val portalHandler: PortalHandler
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Fetch all categories concurrently
            val channelsDeferred = scope.async { fetchChannels() }
            val moviesDeferred = scope.async { fetchMovies() }
            val seriesHolder = scope.async { fetchSeries() }

            // Wait for simultaneous fetches
            val channelCount = channelsDeferred.await()
            val movieCount = moviesDeferred.await()
            val seriesCount = seriesHolder.await()

            // Save the fetched counts with the portal credentials
            if (sessionToken != null && viewModel._uiState.value.canSavePortal) {
                viewModel.addOrUpdatePortal(
                    "STALKER",
                    mapOf(
                        "portalUrl" to portalUrl,
                        "macAddress" to macAddress,
                        "portalName" to portalName,
                        "channelCount" to channelCount,
                        "movieCount" to movieCount,
                        "seriesCount" to seriesCount
                    ),
                    sessionToken,
                    null
                )
            }
        } catch (e: Exception) {
            viewModel.TAG
        } finally {
            viewModel._uiState.update { state ->
                if (state.syncingPortalKey == currentPortalKey) {
                    state.copy(syncingPortalKey = null)
                } else {
                    state
                }
            }
        }
    }

    private suspend fun fetchChannels(): Int {
        return portalHandler.fetchChannels()
    }

    private suspend fun fetchMovies(): Int {
        return portalHandler.fetchMovies()
    }

    private suspend fun fetchSeries(): Int {
        return portalHandler.fetchSeries()
    }
}
