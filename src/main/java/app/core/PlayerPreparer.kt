/*
 * Loads a stream URL into the shared ExoPlayer and mirrors the work in Compose states. prepare
 * exits early for a repeated URL, a blank URL or a missing player. Otherwise it resets error,
 * retry count and loading, picks a file or cached data source, may launch an ad, and starts
 * playback at startPosition. Setup failures become a PlaybackError and clear loading.
 */
package app.core

import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.FileDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import com.dramerix.iptvverse.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PlayerPreparer(
    private val playerController: VideoPlayerViewModel,
    private val url: String?,
    private val context: Context,
    private val macAddress: String?,
    private val referer: String?,
    private val uiState: AuthUiState,
    private val scope: CoroutineScope,
    private val startPosition: Long,
    private val isPlayingState: State<Boolean>,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<PlaybackError?>,
    private val currentUrlState: MutableState<String?>,
    private val playerState: State<ExoPlayer?>,
    private val playWhenReadyState: MutableState<Boolean>,
    private val retryCountState: MutableIntState,
) {
    suspend fun prepare() {
        val crossfade = isPlayingState.value

        // When the same URL is already playing, only the URL is recorded and loading and error are
        // cleared. The player's media source stays unchanged.
        if (crossfade && currentUrlState.value == url) {
            playerController.stopCasting()
            loadingState.value = false
            errorState.value = null
            currentUrlState.value = url
            return
        }

        // A null or blank URL stops casting and clears loading and error, but leaves
        // currentUrlState as it was.
        if (url.isNullOrBlank()) {
            playerController.stopCasting()
            loadingState.value = false
            errorState.value = null
            return
        }

        // Without a player, loading is cleared but the URL is not recorded, so a later call with
        // the same URL is not treated as a repeat.
        val localPlayerInstance = playerState.value ?: run {
            loadingState.value = false
            return
        }

        // Same URL while the player is playing, ready or buffering: return without touching any
        // state, so the active stream is not restarted.
        if (currentUrlState.value == url && (localPlayerInstance.isPlaying || localPlayerInstance.playbackState == Player.STATE_READY || localPlayerInstance.playbackState == Player.STATE_BUFFERING)) {
            return
        }

        // The previous stream's error and retry count are cleared here. The URL is recorded before
        // the try, so it stays set even if setup throws.
        playWhenReadyState.value = false
        errorState.value = null
        retryCountState.intValue = 0
        loadingState.value = true
        currentUrlState.value = url

        try {
            var streamUrl: String = url
            // For example, "offline:/data/movie.mp4" becomes "/data/movie.mp4" and is read with
            // FileDataSource. Other URLs go through the controller's cache factory with macAddress
            // and referer.
            var isOffline = streamUrl.startsWith("offline:")
            if (isOffline) {
                streamUrl = streamUrl.substringAfter("offline:", streamUrl)
            }

            val mediaSourceFactory: DataSource.Factory = if (isOffline) {
                FileDataSource.Factory()
            } else {
                playerController.createCacheDataSourceFactory(context, macAddress, referer)
            }

            val configuration = context.resources.configuration
            val mode = (configuration.uiMode and Configuration.UI_MODE_TYPE_MASK)
            val isAndroidTV = (mode == Configuration.UI_MODE_TYPE_TELEVISION)

            val dispatcher = ObjectHolder(context, 4)

            var shouldWaitForAd: Boolean = false
            // Offline playback never queries or shows an ad. On TV the ad is never launched. The
            // ad runs in its own coroutine, so preparation does not wait for it.
            if (!isOffline) {
                shouldWaitForAd = dispatcher.shouldShowAd(true)
            }

            if (shouldWaitForAd && !isAndroidTV) {
                scope.launch {
                    dispatcher.showAd(context, uiState)
                }
            }

            val mediaItem = MediaItem.Builder().setUri(streamUrl).apply {
                // The check ignores case, so "LIVE.M3U8" is tagged as HLS. A URL with a query
                // after .m3u8 is not tagged, and its type is left to the media source factory.
                if (streamUrl.endsWith(".m3u8", ignoreCase = true)) {
                    setMimeType(MimeTypes.APPLICATION_M3U8)
                }
            }.build()

            val mediaSource =
                DefaultMediaSourceFactory(mediaSourceFactory).createMediaSource(mediaItem)

            localPlayerInstance.apply {
                setMediaSource(mediaSource)
                prepare()
                repeatMode = Player.REPEAT_MODE_OFF
                // Seeks only when the start position is positive and differs from the current one,
                // so 0 plays from the beginning.
                if (startPosition > 0 && currentPosition != startPosition) {
                    seekTo(startPosition)
                }

                playWhenReady = true
            }
        } catch (e: Exception) {
            // An exception without a message falls back to the localized text.
            val message = e.message ?: context.getString(R.string.player_failed_to_prepare_stream)
            val title = context.getString(R.string.player_preparation_error)
            errorState.value = PlaybackError(title, message, false)
            loadingState.value = false
        }
    }
}
