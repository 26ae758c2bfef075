package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Clears the seek direction after a delay if it still holds the expected value.
 */
class DelayedClearJob(
    private val player: PlayerController2,
    private val expected: SeekDirection,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Logic for the delayed clear operation.
     */
    suspend fun run() {
        delay(700)
        // The identity check means a direction set during the 700 ms wait is left untouched.
        if (player.seekDirection.value === expected) {
            player.seekDirection.value = null
        }
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(completion)
}
