/*
 * Collects the source flow into an IndexedFlowCollector built with the value 5, the sink and the
 * scope.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class FlowCollectingTask(
    private val source: FlowSource,
    private val sink: FlowTarget
) {
    suspend fun execute(scope: CoroutineScope) {
        source.flow.collect(IndexedFlowCollector(5, sink, scope))
    }
}
