/*
 * Emits one Unit into viewModel.eventFlow as a suspend lambda. invoke ignores the scope and starts
 * run directly on the given completion, returning COROUTINE_SUSPENDED if the emit suspends.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class EmitUnitCoroutine(private val viewModel: VideoPlayerViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    suspend fun run() {
        viewModel.eventFlow.emit(Unit)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(completion)
}
