package app.core

import kotlinx.coroutines.CoroutineScope

class SuspendTask(
    val source: CounterState
) : suspend (CoroutineScope) -> Unit {
    /**
     * Calls FlowUtil.step with source and 1; the scope is not used.
     */
    override suspend fun invoke(
        scope: CoroutineScope
    ) {
        FlowUtil.step(
            source,
            1
        )
    }
}
