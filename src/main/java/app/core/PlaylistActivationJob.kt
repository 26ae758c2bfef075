/*
 * Waits for a favorite's playlist to become active and then opens the item. run polls the router
 * up to 100 times for a matching active playlist id and a session suited to the playlist type. If
 * that never happens it shows a failure toast. Otherwise it restores a genre listing, or plays,
 * opens or shows the item according to its content type. The loading flag is cleared on every way
 * out of run.
 */
package app.core

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.dramerix.iptvverse.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class PlaylistActivationJob(
    private val config: FavoriteDisplayItem,
    private val repository: AuthViewModel,
    private val router: PlayerViewModel,
    private val context: Context,
    private val playlistUrl: String,
    private val onLoaded: Function1<String, Unit>,
    private val onActivated: Function1<String, Unit>,
    private val loadingState: MutableState<Boolean>,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Lets the job be launched directly as a coroutine block; the scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            var isReady = false

            // Poll up to 100 times, 100 ms apart, until the session and the active playlist match
            for (attempt in 0 until 100) {
                // STALKER needs the portal's session, XTREAM its client, and M3U no session. Any
                // other type never becomes ready and ends in the failure toast.
                val sessionValid = when (config.sourcePlaylistType) {
                    PlaylistType.STALKER -> router.stalkerSession != null
                    PlaylistType.XTREAM -> router.xtreamApi != null
                    PlaylistType.M3U -> true
                    else -> false
                }

                // Both checks are read again on each attempt, so a playlist that becomes active
                // during a delay is seen.
                val routerReady = router.activePlaylistId == config.sourcePlaylistId

                if (sessionValid && routerReady) {
                    isReady = true
                    break
                }

                // The delay is skipped after the last attempt, so a failed wait takes 99 × 100 ms
                // = 9.9 s before the toast.
                if (attempt < 99) {
                    delay(100L)
                }
            }

            if (!isReady) {
                Toast.makeText(
                    context,
                    R.string.main_toast_playlist_activation_failed,
                    Toast.LENGTH_LONG
                ).show()
            } else {
                // Genre favorites go to restoreContent with the resolved content type; every other
                // favorite is opened by its type below.
                val isAutoPlay = config.isGenre
                // A genre favorite's saved content type wins whenever it is non-null.
                val contentType = config.originalGenreContentType ?: config.itemType

                if (isAutoPlay) {
                    val instance = StateActionRunnable(contentType, router, playlistUrl, 1)
                    router.restoreContent(
                        contentType,
                        instance
                    )
                } else {
                    // A content type other than TV, MOVIES or SERIES opens nothing, and the
                    // loading flag is still cleared.
                    when (contentType) {
                        ContentType2.TV -> {
                            router.playChannel(ChannelInfo(playlistUrl, config.name, true, config.imageUrl, 0))
                        }
                        ContentType2.MOVIES -> {
                            // The movie is selected, so that its detail screen finds it; onLoaded fires after.
                            router.openMovie(MediaItem2(playlistUrl, config.name, config.imageUrl, playlistId = config.sourcePlaylistId))
                            onLoaded(playlistUrl)
                        }
                        ContentType2.SERIES -> {
                            val series = MediaItem2(playlistUrl, config.name, config.imageUrl, playlistId = config.sourcePlaylistId, isSeries = true)
                            // Both branches open the series the same way; only non-M3U playlists
                            // also fire onActivated.
                            if (config.sourcePlaylistType == PlaylistType.M3U) {
                                router.openSeries(series, null)
                            } else {
                                router.openSeries(series, null)
                                onActivated(playlistUrl)
                            }
                        }
                    }
                }
                // Returning here still runs the finally block, which clears the loading flag.
                return
            }
        } finally {
            loadingState.value = false
        }
        loadingState.value = false
    }
}
