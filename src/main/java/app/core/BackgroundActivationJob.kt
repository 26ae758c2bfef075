package app.core

import com.dramerix.iptvverse.viewmodel.FirebaseM3uPlaylist
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

// Makes a saved (cloud) M3U playlist the active one (PortalActivationJob) through PlaylistSaver2; its id is the document id.
class BackgroundActivationJob(
    private val playlist: FirebaseM3uPlaylist,
    private val viewModel: AuthViewModel,
    private val playlistId: String,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PlaylistSaver2(playlist, viewModel, playlistId).run(scope)
        viewModel.uiState.update { it.copy(isActivatingM3u = false) }
    }
}
