/*
 * Waits for a favorite's source playlist to be both ready and active, then opens the favorite: it
 * restores a genre, plays a channel, or opens a movie or series and may call back to the caller.
 * Readiness is polled every 100 ms up to 100 times, and a timeout shows a toast and stops. The
 * loading flag is cleared on every exit, whether by timeout, normal finish or a thrown error.
 */
package app.core

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.dramerix.iptvverse.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class PlaylistActivationLoop(
    private val item: FavoriteDisplayItem,
    private val authViewModel: AuthViewModel,
    private val playerViewModel: PlayerViewModel,
    private val ctx: Context,
    private val url: String,
    private val onM3uReady: (String) -> Unit,
    private val onXtreamReady: (String) -> Unit,
    private val loading: MutableState<Boolean>,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        var retries = 0
        // With 100 checks and a delay after each of the first 99, the wait gives up after roughly
        // 9.9 seconds.
        val maxRetries = 100
        try {
            // Wait until the playlist is loaded and is the active one
            while (retries < maxRetries) {
                // An M3U playlist always yields a non-null signal, so for it only the
                // active-playlist check matters; unknown types never become ready.
                val readySignal: Any? = when (item.sourcePlaylistType) {
                    PlaylistType.XTREAM_CODES -> playerViewModel.xtreamApi
                    PlaylistType.STALKER_PORTAL -> playerViewModel.stalkerSession
                    PlaylistType.M3U -> "M3U_READY"
                    else -> null
                }
                val isActivePlaylist = playerViewModel.activePlaylistId == item.sourcePlaylistId
                retries++
                if (readySignal != null && isActivePlaylist) break

                // The delay is skipped on the last attempt, so a timeout falls straight through to
                // the toast.
                if (retries < maxRetries) {
                    delay(100)
                    continue
                }
                Toast.makeText(ctx, R.string.main_toast_playlist_activation_failed, Toast.LENGTH_LONG).show()
                loading.value = false
                return
            }

            if (item.isGenre) {
                // A genre favorite opens its genre; one saved without its content type uses the item's.
                val type = item.originalGenreContentType ?: item.itemType
                playerViewModel.restoreContent(type, StateActionRunnable(type, playerViewModel, url, 0))
            } else {
                // Item types other than these three match no branch, so nothing is opened and only
                // the loading flag is reset.
                when (item.itemType) {
                    ContentType.TV -> playerViewModel.playChannel(ChannelInfo(url, item.name, true, item.imageUrl, 0))
                    ContentType.MOVIES -> {
                        // The movie is selected, so that its detail screen finds it.
                        playerViewModel.openMovie(MediaItem2(url, item.name, item.imageUrl, playlistId = item.sourcePlaylistId))
                        onM3uReady(url)
                    }
                    ContentType.SERIES -> {
                        val series = MediaItem2(url, item.name, item.imageUrl, playlistId = item.sourcePlaylistId, isSeries = true)
                        playerViewModel.openSeries(series, null)
                        // Only a non-M3U series calls onXtreamReady, whereas a movie calls
                        // onM3uReady whatever its playlist type.
                        if (item.sourcePlaylistType != PlaylistType.M3U) {
                            onXtreamReady(url)
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            // Cancellation and other errors reset the loading flag before propagating, so the
            // spinner never stays on.
            loading.value = false
            throw e
        }
        loading.value = false
    }
}
