package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A source's flow under the name CollectFlowCoroutine reads. */
val FlowSource.events: Flow<*> get() = flow

/**
 * The collector CollectFlowCoroutine runs a source's flow with: it takes each value and keeps none, so the flow
 * runs for what its own stages do (a FlowCache's CachingFlow keeps each value in the cache).
 */
class FlowCollectorLambda(private val source: FlowSource, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}

/** Collects this flow into [collector] from a state machine: COROUTINE_SUSPENDED, or Unit once it completes. */
@Suppress("UNCHECKED_CAST")
fun Flow<*>.collect(collector: FlowCollector<Any?>, continuation: Continuation<*>): Any? {
    val flow = this as Flow<Any?>
    return suspend { flow.collect(collector) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
