package app.core

class StateCollectContinuation(val stateRef: ResultHolder, val sharedFlow: BaseSession) {

    suspend fun run(collectedValue: (StateData) -> Unit) {
        while (true) {
            val current = stateRef.value
            // CacheClearRequest and StateError end collection; only StateData reaches the callback.
            if (current is CacheClearRequest || current is StateError) {
                break
            }
            if (current is StateData) {
                collectedValue(current)
            }
            // Each received value replaces stateRef.value and is checked on the next pass.
            val result = sharedFlow.sessionState?.receive() as StateValue<*>?
            stateRef.value = result
        }
    }

    // ScopedCollector's call form: the collector takes each StateData.
    suspend operator fun invoke(handler: (Any?) -> Any?) = run { handler(it) }
}
