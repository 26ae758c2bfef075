package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

// Started by PortalActivationJob once a Stalker session is handed to the player: the portal becomes
// the active source (its loading state ends, as activateXtream and activateM3u end it) and its genres load.
class SpeedTester(private val viewModel: PlayerViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.activeType = PlaylistType.STALKER_PORTAL
        viewModel.activePlaylistId = viewModel.playlistId
        viewModel.stalkerPortal = viewModel.stalkerSession
        viewModel.playerState.update { it.copy(isLoading = false) }
        viewModel.loadGenres()
    }
}
