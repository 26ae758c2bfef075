package app.core

class WaitContinuation(val source: CounterState) {

    suspend fun run() {
        // The call waits on source with a count of 0.
        FlowUtil.awaitCount(source, 0)
    }
}
