package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** Receives each collected value with its index (FlowCollectingTask). */
fun interface FlowTarget {
    suspend fun accept(scope: CoroutineScope, index: Int, value: Any?)
}

/** Hands each value of a flow, numbered from 0, to its target in the collecting scope. */
class IndexedFlowCollector(
    private val kind: Int,
    private val sink: FlowTarget,
    private val scope: CoroutineScope,
) : FlowCollector<Any?> {
    private var index = 0

    override suspend fun emit(value: Any?) = sink.accept(scope, index++, value)
}
