/*
 * Runs a queued task's body while holding the mutex, so tasks that share one Mutex run one at a
 * time.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SerializedTaskRunner(
    val lockSource: Mutex,
    val block: QueuedTask
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        lockSource.withLock {
            // coroutineScope waits for every child the body starts before the lock is released.
            coroutineScope(QueuedTaskBody(block, null))
        }
    }
}
