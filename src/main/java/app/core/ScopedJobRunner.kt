package app.core

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs a cancellable block under scope exclusivity.
 */
class ScopedJobRunner(
    private val owner: MutatorMutex,
    private val block: suspend () -> Any?,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // A newer registration cancels the running block; only one block holds the mutex at a time.
        return owner.mutate(MutatePriority.Default) { block() }
    }
}
