package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The block scheduleRefreshSuspend runs on the background executor. Kind 2 holds no work of its own: it finishes
// once the executor reaches it, so its caller resumes after the background work handed in before it.
class BackgroundTask(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> Unit
        }
    }
}
