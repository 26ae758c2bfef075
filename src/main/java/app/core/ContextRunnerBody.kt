package app.core

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * What a ContextRunner runs in its context: the block, with a failure handed to [onError].
 */
class ContextRunnerBody(
    val outer: CoroutineScope,
    private val block: suspend CoroutineScope.() -> Unit,
    private val onError: (Throwable) -> Unit,
    val target: Any?,
) {
    suspend fun run(scope: CoroutineScope) {
        try {
            scope.block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            onError(e)
        }
    }
}
