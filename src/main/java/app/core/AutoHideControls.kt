/*
 * Turns a suspending run into a coroutine block: invoke starts run in the given continuation,
 * which waits out the delay and then hides the controls.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The auto-hide timer PlayerController2.startAutoHide launches: the controls hide once
 * hideDelayMs pass without a restart.
 */
class AutoHideControls(
    private val controller: PlayerController2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    suspend fun run() {
        // Cancelling the timer during the delay makes delay throw, so a cancelled timer never
        // hides the controls.
        delay(controller.hideDelayMs)
        controller.hideControls()
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(completion)
}
