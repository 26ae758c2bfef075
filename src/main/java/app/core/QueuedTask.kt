package app.core

import kotlinx.coroutines.CoroutineScope

/** A task run under SerializedTaskRunner's mutex. */
fun interface QueuedTask {
    suspend fun run(scope: CoroutineScope)
}

/** Runs a queued task in the scope coroutineScope opens for it. */
class QueuedTaskBody(private val task: QueuedTask, private val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = task.run(scope)
}
