package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

/** The flow ConsumeFlowJob hands to Channel2.consume. */
typealias Flow2 = Flow<*>

/** A flow wrapped for Channel2.consume. */
class Value2(val flow: Flow2)

/** Collects the wrapped flow, returning when it completes. */
suspend fun Channel2.consume(value: Value2) {
    value.flow.collect()
}

/**
 * The values ListCollectingLambda collects from a Channel2. Channel2's constructor is private and
 * it makes no instance, so no flow of it is ever read: it hands on none.
 */
val Channel2.flow: Flow<Any?>
    get() = kotlinx.coroutines.flow.emptyFlow()

/** The flow latestCollector watches: the store's states as ProjectedFlow passes them on (kind 6). */
fun Flow2(source: Flow<*>, kind: Int): Flow<Any?> = ProjectedFlow(source, kind)
