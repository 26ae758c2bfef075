package app.core

/**
 * Runs one FlowUtil step with amount 1 on the given counter state.
 */
class DelayedSyncJob(
    val xtreamCodesService: CounterState
) {
    suspend fun run() {
        FlowUtil.step(xtreamCodesService, 1)
    }
}
