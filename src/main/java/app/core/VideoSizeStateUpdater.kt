/*
 * Polls an ExoPlayer once a second and copies its video size, codec subtypes, bitrate and buffer
 * lead into Compose states. A PlaybackMetricsListener, attached for the duration of the call,
 * feeds the two bitrate inputs. The loop stops only when the coroutine is cancelled, and the
 * finally block then detaches the listener.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

class VideoSizeStateUpdater(
    private val player: ExoPlayer,
    private val latestBitrate: MutableState<Long?>,
    private val bitrateOverride: MutableState<Long?>,
    private val widthState: MutableState<Int?>,
    private val heightState: MutableState<Int?>,
    private val videoMimeTypeState: MutableState<String?>,
    private val audioMimeTypeState: MutableState<String?>,
    private val bitrateState: MutableState<Long?>,
    private val latestBitrateState: MutableState<Long?>,
    private val bufferLeadState: MutableState<Long?>
) {
    suspend fun execute() {
        val listener = PlaybackMetricsListener(latestBitrate, bitrateOverride)
        player.addAnalyticsListener(listener)
        try { while (true) {
            // Zero or negative dimensions are published as null.
            widthState.value = player.videoSize.width.takeIf { it > 0 }
            heightState.value = player.videoSize.height.takeIf { it > 0 }
            // Only the subtype is kept, so video/avc becomes avc.
            videoMimeTypeState.value = player.videoFormat?.sampleMimeType?.substringAfter('/')
            audioMimeTypeState.value = player.audioFormat?.sampleMimeType?.substringAfter('/')
            val formatBitrate = player.videoFormat?.bitrate?.takeIf { it != Format.NO_VALUE && it != C.RATE_UNSET_INT }?.toLong()
            // An override, when set, wins over the format's own bitrate, which is null when the
            // format has none.
            bitrateState.value = bitrateOverride.value ?: formatBitrate
            latestBitrateState.value = latestBitrate.value
            val bufferLead = player.bufferedPosition - player.currentPosition
            // Example: a buffered position of 12000 ms and a position of 9000 ms give 3000; a
            // negative gap becomes null.
            bufferLeadState.value = if (bufferLead >= 0L) bufferLead else null
            delay(1000)
        } } finally { player.removeAnalyticsListener(listener) }
    }
}
