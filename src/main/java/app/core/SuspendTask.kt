package app.core

import kotlinx.coroutines.CoroutineScope

class SuspendTask(
    val source: CounterState
) : suspend (CoroutineScope) -> Unit {
    /**
     * Calls CounterUpdates.update with source and 1; the scope is not used.
     */
    override suspend fun invoke(
        scope: CoroutineScope
    ) {
        CounterUpdates.update(
            source,
            1
        )
    }
}
