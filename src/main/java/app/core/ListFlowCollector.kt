package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/** Adds each collected value to [items]; [kind] is the collector's form, as its callers give it. */
class ListFlowCollector(private val items: MutableList<Any?>, private val kind: Int) : FlowCollector<Any?> {
    // Where a copy of the list so far is published after each value (ListCollector's selection), if given.
    private var selection: MutableState<Any?>? = null

    constructor(items: MutableList<Any?>, selection: MutableState<Any?>, kind: Int) : this(items, kind) {
        this.selection = selection
    }

    override suspend fun emit(value: Any?) {
        items.add(value)
        selection?.value = items.toList()
    }
}
