package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class WaitContinuation(val source: CounterState) : suspend (CoroutineScope) -> Unit {
    // As ViewModelLaunchAction launches it: a coroutine body, with no completion of its own.
    @Suppress("UNUSED_PARAMETER")
    constructor(source: CounterState, completion: Continuation<Unit>?) : this(source)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // The call waits on source with a count of 0.
        FlowUtil.awaitCount(source, 0)
    }
}
