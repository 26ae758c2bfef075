/*
 * Collects the source's items through a ListFlowCollector that fills a fresh list and is also
 * given the selection state, suspending while that flow emits.
 */
package app.core

import androidx.compose.runtime.MutableState

class ListCollector(
    private val source: ChannelSource,
    private val selection: MutableState<Any?>
) {
    suspend fun run() {
        val sink = ArrayList<Any?>()
        source.items.collect(ListFlowCollector(sink, selection, 1))
    }
}
