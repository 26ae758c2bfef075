package app.core

import androidx.compose.foundation.lazy.LazyListState

import androidx.compose.runtime.snapshotFlow

/**
 * Builds a snapshot flow reading [store] and collects it into a collector
 * for [items], [playlist] and [query].
 */
suspend fun collectSnapshotFlow(store: LazyListState, items: List<*>, playlist: PlayerViewModel, query: String) {
    // Create a snapshot-aware flow over the store.
    val flow = snapshotFlow(
        SnapshotReader(
            store,
            1
        )
    )
    val onEach = SnapshotCollector(
        items,
        playlist,
        query,
        1
    )
    // snapshotFlow emits only when the read value changes, and collect suspends until the calling
    // coroutine is cancelled.
    flow.collect(onEach)
}
