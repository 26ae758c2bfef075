package app.core

import androidx.compose.foundation.gestures.awaitEachGesture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class ContextRunner(
    private val context: kotlin.coroutines.CoroutineContext,
    private val block: suspend CoroutineScope.() -> Unit,
    private val onError: (Throwable) -> Unit,
    private val target: Any?
) {
    /**
     * Suspends the caller until the block finishes in the given context.
     */
    suspend fun run(scope: kotlinx.coroutines.CoroutineScope) {
        // The body keeps a handle on the outer scope while running in the given context.
        withContext(context) {
            ContextRunnerBody(scope, block, onError, target).run(this)
        }
    }

    companion object {
        /** Runs block once per gesture in scope, for as long as the pointer input stays active. */
        suspend fun runWith(
            scope: androidx.compose.ui.input.pointer.PointerInputScope,
            block: RetryBlock,
        ) = scope.awaitEachGesture(block.gesture)
    }
}
