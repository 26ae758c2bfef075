package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// One of MainActivity's watched flows seen as a plain Flow (ActivityFlowObserver2): kind 4 is the
// account state, kind 5 the playlist ids whose counts loaded; each passes on as it is. Kind 7 is the
// account's M3U playlists (ActivityStateCollector2), kind 2 the account's guide URL (ActivityStateCollector5).
class ProjectedFlow(private val source: Flow<*>, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { collector.emit(if (kind == 7) (it as AuthUiState).firebaseM3uPlaylists else if (kind == 2) (it as AuthUiState).epgUrl else it) }
    }
}
