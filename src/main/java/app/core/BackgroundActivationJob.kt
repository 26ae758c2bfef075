package app.core

import com.dramerix.iptvverse.viewmodel.FirebaseM3uPlaylist
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

// Makes a saved (cloud) M3U playlist the active one (PortalActivationJob); its id is the document id.
class BackgroundActivationJob(
    private val playlist: FirebaseM3uPlaylist,
    private val viewModel: AuthViewModel,
    private val playlistId: String,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val active = LocalM3uPlaylist(playlist.name, playlistId, System.currentTimeMillis(), true, null, null, null)
        viewModel.uiState.update {
            it.copy(activeM3uPlaylist = active, isM3uPlaylistActive = true, isActivatingM3u = false)
        }
    }
}
