package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one FlowUtil step with amount 1 on the given counter state.
 */
class DelayedSyncJob(
    val xtreamCodesService: CounterState
) : suspend (CoroutineScope) -> Unit {
    // As MultiActionHandler launches it: a coroutine body, with no completion of its own.
    @Suppress("UNUSED_PARAMETER")
    constructor(xtreamCodesService: CounterState, completion: Continuation<Unit>?) : this(xtreamCodesService)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        FlowUtil.step(xtreamCodesService, 1)
    }
}
