package app.core

import kotlinx.coroutines.flow.FlowCollector

/** Adds each collected value to [items]; [kind] is the collector's form, as its callers give it. */
class ListFlowCollector(private val items: MutableList<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        items.add(value)
    }
}
