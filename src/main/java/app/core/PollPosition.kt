package app.core

import androidx.media3.common.C
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The position poll PlayerController2.startProgressLoop launches: position and duration are
 * copied from the player every half second until the job is cancelled.
 */
class PollPosition(
    private val controller: PlayerController2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    suspend fun run() {
        while (true) {
            controller.player?.let { player ->
                controller.position.value = player.currentPosition
                if (player.duration != C.TIME_UNSET) {
                    controller.duration.value = player.duration
                }
            }
            delay(500)
        }
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(completion)
}
