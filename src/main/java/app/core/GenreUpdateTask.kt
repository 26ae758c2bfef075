/*
 * Sends one portal's visible genre map to the updateVisibleGenres callable cloud function. It then
 * re-subscribes the view model's playlist, Stalker and Xtream streams and emits a refresh event.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.tasks.await

class GenreUpdateTask(
    private val portalType: PlaylistType,
    private val portalDocumentId: String,
    private val visibleGenres: Map<String, Any?>,
    private val viewModel: AuthViewModel,
    private val playlistId: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Portal types other than these three return without sending anything.
        val portalTypeKey = when (portalType) {
            PlaylistType.STALKER -> "STALKER"
            PlaylistType.XTREAM -> "XTREAM"
            PlaylistType.M3U -> "M3U"
            else -> return
        }

        val data = hashMapOf("portalType" to portalTypeKey, "portalDocumentId" to portalDocumentId, "visibleGenreMap" to visibleGenres)

        try {
            // The re-observe calls run only after the callable completes. Any exception here skips
            // them and becomes an error message in the UI state.
            viewModel.functions.getHttpsCallable("updateVisibleGenres").call(data).await()
            viewModel.observeLastUsedPlaylists(playlistId)
            viewModel.observeStalkerPortals(playlistId)
            viewModel.observeXtreamCredentials(playlistId)
            viewModel.refreshEvents.emit(Unit)
        } catch (e: Exception) {
            viewModel.uiState.update { it.copy(errorMessage = "Failed to save genre settings: ${e.message}") }
        }
    }
}
