package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A source of events (ListCollector2 collects them into a list). */
interface EventSource {
    fun events(): Flow<Any>
}

/** Adds each value to [list] and publishes a copy of the list through [state]. */
class ListStateCollector(
    private val list: MutableList<Any>,
    private val state: MutableState<Iterable<*>?>,
    private val kind: Int,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        list.add(value)
        state.value = list.toList()
    }
}
