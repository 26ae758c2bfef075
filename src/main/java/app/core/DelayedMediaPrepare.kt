/*
 * Waits 1.5 seconds, recreates the owner's player, then loads mediaItem into whatever player
 * playerFlow holds and starts playback. As a Function2, it can be passed where a suspend block on
 * a CoroutineScope is expected.
 */
package app.core

import androidx.media3.common.MediaItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedMediaPrepare(
    private val owner: VideoPlayerViewModel,
    private val mediaItem: MediaItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    suspend fun run() {
        delay(1500)
        owner.recreatePlayer()
        val player = owner.playerFlow.value
        // If playerFlow holds null after recreation, all three calls are skipped and nothing
        // plays.
        player?.setMediaItem(mediaItem)
        player?.prepare()
        player?.playWhenReady = true
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(completion)
}
