/*
 * Collects every event from the source through a ListStateCollector that holds a new empty list
 * and the given state.
 */
package app.core

import androidx.compose.runtime.MutableState

class ListCollector2(
    private val source: EventSource,
    private val state: MutableState<Iterable<*>?>
) {
    suspend fun invoke() {
        val list = mutableListOf<Any>()
        source.events().collect(ListStateCollector(list, state, 0))
    }
}
