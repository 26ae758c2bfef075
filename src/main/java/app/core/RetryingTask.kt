/*
 * Runs a RetryBlock, built from both steps, the session's drag state, key, listener, callback and
 * a fresh ResultSlot, under the context provider through ContextRunner.runWith. On cancellation it
 * sends StateError to the session channel, if one exists, without suspending. It rethrows only
 * when the caller's scope is no longer active; otherwise the cancellation ends quietly.
 */
package app.core

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class RetryingTask(private val scope: CoroutineContextProvider, private val store: BaseSession, private val key: DragAndSnapLambda, private val callback: DispatchLambda2, private val first: Step, private val second: Step, private val listener: Observer) {
    suspend operator fun invoke(input: CoroutineScope) {
        try {
            val state = store.dragState
            DragAndSnapDefaults.threshold
            val slot = ResultSlot()
            ContextRunner.runWith(
                scope,
                RetryBlock(
                    second,
                    slot,
                    state,
                    key,
                    listener,
                    first,
                    callback,
                    null
                )
            )
        } catch (ex: CancellationException) {
            store.sessionState?.trySend(StateError)
            if (!input.isActive) throw ex
        }
    }

}
