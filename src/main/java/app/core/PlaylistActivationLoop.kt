package app.core

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.dramerix.iptvverse.R
import kotlinx.coroutines.delay

class PlaylistActivationLoop(
    private val item: CategoryItem,
    private val authViewModel: AuthViewModel,
    private val playerViewModel: PlayerViewModel,
    private val ctx: Context,
    private val url: String,
    private val onM3uReady: (String) -> Unit,
    private val onXtreamReady: (String) -> Unit,
    private val loading: MutableState<Boolean>
) {
    suspend fun run() {
        var retries = 0
        // The counter rises before the check, so there are 99 delays of 100 ms. That is about 9.9
        // s before giving up.
        val maxRetries = 100
        try {
            // Wait until the playlist is loaded and is the active one
            while (retries < maxRetries) {
                val readySignal: Any? = when (item.playlistType) {
                    // Xtream is ready only once authenticated. M3U is always ready, so only the
                    // active-playlist check holds it back.
                    PlaylistType.XTREAM_CODES -> if ((authViewModel.state.value as AuthState).isAuthenticated) authViewModel.activeAccount else null
                    PlaylistType.STALKER_PORTAL -> authViewModel.currentPortal()
                    PlaylistType.M3U -> "M3U_READY"
                    else -> null
                }
                val isActivePlaylist = playerViewModel.activePlaylistId == item.playlistId
                retries++
                if (readySignal != null && isActivePlaylist) break

                if (retries < maxRetries) {
                    delay(100)
                    continue
                }
                // On timeout the user is told, loading is reset and cleared, and nothing is
                // opened.
                Toast.makeText(ctx, R.string.main_toast_playlist_activation_failed, Toast.LENGTH_LONG).show()
                LoadingStates.reset(loading)
                loading.value = false
                return
            }

            if (item.isResumed) {
                // A resume with no stored resume type uses the item's content type.
                val type = item.resumeType ?: item.contentType
                playerViewModel.resume(type, ResumeCallback(type, playerViewModel, url, 0))
            } else {
                when (item.contentType) {
                    ContentType.TV -> playerViewModel.openLive(LiveSource(url, item.name, true, item.serverUrl))
                    ContentType.MOVIES -> {
                        // Missing categories become an empty list.
                        val streams = item.categories ?: emptyList()
                        playerViewModel.openMovies(PlaylistSource(url, item.name, item.serverUrl, item.username, item.password, item.macAddress, fromPortal = false, streams = streams, isActive = true))
                        onM3uReady(url)
                    }
                    ContentType.SERIES -> {
                        // M3U series open without the portal flag. Other types open as portal
                        // series and then call onXtreamReady.
                        if (item.playlistType == PlaylistType.M3U) {
                            playerViewModel.openM3u(PlaylistSource(url, item.name, item.serverUrl, item.username, item.password, item.macAddress, fromPortal = false, isActive = true))
                        } else {
                            val pData = PlaylistSource(url, item.name, item.serverUrl, item.username, item.password, item.macAddress, fromPortal = true, isActive = true)
                            playerViewModel.openSeries(pData, null)
                            onXtreamReady(url)
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            // Loading is reset on any failure, cancellation included, before the error is
            // rethrown.
            LoadingStates.reset(loading)
            throw e
        }
        LoadingStates.reset(loading)
    }
}
