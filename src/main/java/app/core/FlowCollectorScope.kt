package app.core

/**
 * The scope a ContinuationState frame keeps (its owner), and that TimedContinuation awaits: [await]
 * waits at most [timeout] milliseconds for [target] and throws AwaitException when the time is up.
 */
interface FlowCollectorScope {
    suspend fun await(timeout: Long, target: Any?): Any?
}
