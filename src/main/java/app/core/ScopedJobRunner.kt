package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

/**
 * Runs a cancellable block under scope exclusivity.
 */
class ScopedJobRunner(
    private val owner: ResourceLock,
    private val block: suspend () -> Any?,
) {
    suspend fun run(scope: CoroutineScope): Any? {
        // The scope must carry a Job; without one this throws.
        val token = ScopeToken(Mode.Default, scope.coroutineContext[Job]!!)
        owner.register(token)
        owner.mutex.withLock {
            try {
                return block()
            } finally {
                // The slot is cleared only if it still holds this token, so a newer registration
                // survives.
                owner.slot.compareAndSet(token, null)
            }
        }
    }
}
