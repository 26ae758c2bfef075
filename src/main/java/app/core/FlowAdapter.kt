package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// The player state seen as the list StateObserver watches (kind 5): the live categories of the active source, so that a
// newly loaded source re-runs the current search (PlayerStateCollector kind 2 refreshes the results when it is not empty).
class FlowAdapter(private val source: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { collector.emit((it as PlayerUiState).tvGenres) }
    }
}
