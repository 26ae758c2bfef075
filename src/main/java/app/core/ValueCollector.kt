package app.core

/** Takes each value of a state flow (StateFlowCollector2). */
interface ValueCollector {
    suspend fun onValue(value: Any?)
}
