/*
 * Forwards every StateFlow value to the collector; run suspends until its coroutine is cancelled.
 */
package app.core

import kotlinx.coroutines.flow.StateFlow

class StateFlowCollector2(
    private val flow: StateFlow<Any?>,
    private val collector: ValueCollector
) {
    suspend fun run() {
        flow.collect { value -> collector.onValue(value) }
    }
}
