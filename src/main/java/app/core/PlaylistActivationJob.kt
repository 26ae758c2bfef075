package app.core

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.dramerix.iptvverse.R
import kotlinx.coroutines.delay

class PlaylistActivationJob(
    private val config: FavoriteDisplayItem,
    private val repository: AuthViewModel,
    private val router: PlayerViewModel,
    private val context: Context,
    private val playlistUrl: String,
    private val onLoaded: Function1<String, Unit>,
    private val onActivated: Function1<String, Unit>,
    private val loadingState: MutableState<Boolean>
) {
    /**
     * Waits for the playlist to become ready, then opens content as config asks; the finally block
     * clears loadingState on every exit.
     */
    suspend fun run() {
        try {
            var isReady = false

            // Poll up to 100 times, 100 ms apart, until the session and the active playlist match
            for (attempt in 0 until 100) {
                // STALKER needs both the auth flag and a pending request, and M3U needs no
                // session. Any other type never becomes ready and ends in the failure toast.
                val sessionValid = when (config.playlistType) {
                    PlaylistType.STALKER -> repository.uiState.value.isStalkerAuthenticated &&
                            repository.pendingRequest != null
                    PlaylistType.XTREAM -> repository.xtreamSession != null
                    PlaylistType.M3U -> true
                    else -> false
                }

                // The router must also have switched to this playlist's id.
                val routerReady = router.activePlaylistId == config.playlistId

                if (sessionValid && routerReady) {
                    isReady = true
                    break
                }

                // No delay follows the last attempt, so the longest wait is 99 × 100 ms = 9.9 s.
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
                val isAutoPlay = config.autoPlay
                // preferredContentType wins whenever it is non-null.
                val contentType = config.preferredContentType ?: config.contentType

                if (isAutoPlay) {
                    // Autoplay hands off to restoreContent; no category is opened and neither
                    // callback fires.
                    val instance = StateActionRunnable(contentType, router, playlistUrl, 1)
                    router.restoreContent(
                        contentType,
                        instance
                    )
                } else {
                    when (contentType) {
                        ContentType2.TV -> {
                            // LIVE opens channel info only and invokes neither callback.
                            router.openChannelInfo(
                                ChannelInfo(
                                    playlistUrl = playlistUrl,
                                    categoryName = config.categoryName,
                                    isSeries = true,
                                    categoryId = config.categoryId
                                )
                            )
                        }
                        ContentType2.MOVIES -> {
                            val category = CategoryItem(
                                playlistUrl = playlistUrl,
                                type = config.categoryName,
                                categoryId = config.categoryId,
                                requireAdultPassword = config.requireAdultPassword,
                                isHidden = config.isHidden,
                                allowUnknownSorting = config.allowUnknownSorting,
                                isSeries = false,
                                isSelected = true,
                                genres = config.genres ?: emptyList()
                            )
                            // Only the MOVIE path passes genres, with null turned into an empty
                            // list; onLoaded fires after the category opens.
                            PlayerViewModel.openMovieCategory(router, category)
                            onLoaded(playlistUrl)
                        }
                        ContentType2.SERIES -> {
                            // M3U VOD opens without any callback, while other playlist types also
                            // fire onActivated.
                            if (config.playlistType == PlaylistType.M3U) {
                                val category = CategoryItem(
                                    playlistUrl = playlistUrl,
                                    type = config.categoryName,
                                    categoryId = config.categoryId,
                                    requireAdultPassword = config.requireAdultPassword,
                                    isHidden = config.isHidden,
                                    allowUnknownSorting = config.allowUnknownSorting,
                                    isSeries = false,
                                    isSelected = true
                                )
                                router.openM3uCategory(category)
                            } else {
                                val companion = PlayerViewModel.Companion
                                val category = CategoryItem(
                                    playlistUrl = playlistUrl,
                                    type = config.categoryName,
                                    categoryId = config.categoryId,
                                    requireAdultPassword = config.requireAdultPassword,
                                    isHidden = config.isHidden,
                                    allowUnknownSorting = config.allowUnknownSorting,
                                    isSeries = true,
                                    isSelected = true
                                )
                                router.openCategory(category, null)
                                onActivated(playlistUrl)
                            }
                        }
                    }
                }
                // This early return still runs the finally block, so the line after it is reached
                // only on failure.
                return
            }
        } finally {
            clearToggle(loadingState)
        }
        loadingState.value = false
    }
}
