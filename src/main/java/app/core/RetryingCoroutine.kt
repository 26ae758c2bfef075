/*
 * Repeats a pointer-input action while the given context is active; after each round, finished or
 * cancelled, it waits for all pointers to lift in the Final pass before looping.
 */
package app.core

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

class RetryingCoroutine {

    private val policy: CoroutineContext
    private val action: suspend AwaitPointerEventScope.() -> Unit

    constructor(policy: CoroutineContext, action: suspend AwaitPointerEventScope.() -> Unit) {
        this.policy = policy
        this.action = action
    }

    suspend fun run(value: AwaitPointerEventScope) {
        var arg = value
        while (true) {
            // The check runs at the top of every round, so an inactive context ends the loop
            // before the action runs.
            if (!CoroutineUtil.isActive(policy)) {
                return
            }
            try {
                action(arg)
                GestureUtils.awaitPointersUp(arg, PointerEventPass.Final)
            } catch (e: CancellationException) {
                // A cancellation while the context is still active counts as an aborted round, not
                // an exit.
                if (!CoroutineUtil.isActive(policy)) {
                    throw e
                }
                // A cancelled round still waits for every pointer to lift before starting over
                GestureUtils.awaitPointersUp(arg, PointerEventPass.Final)
            }
        }
    }
}
