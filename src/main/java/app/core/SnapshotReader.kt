package app.core

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.FlowCollector

// A value snapshotFlow watches, by kind. Kind 1 (collectSnapshotFlow): a list's scroll position, its first visible
// item and that item's offset.
class SnapshotReader(private val state: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> (state as LazyListState).let { Pair(it.firstVisibleItemIndex, it.firstVisibleItemScrollOffset) }
        else -> throw IllegalArgumentException("SnapshotReader kind $kind")
    }
}

// collectSnapshotFlow's collector, by kind. Kind 1 keeps a channel list's scroll position (SnapshotReader kind 1) in
// the view model under the list's key (its content type and genre), where ChannelSelectLoader reads it back; an empty
// list keeps none.
fun SnapshotCollector(items: List<*>, viewModel: PlayerViewModel, key: String, kind: Int) = FlowCollector<Any?> { value ->
    when (kind) {
        1 -> if (items.isNotEmpty()) {
            @Suppress("UNCHECKED_CAST")
            viewModel.channelRanges[key] = value as Pair<Int, Int>
        }
        else -> throw IllegalArgumentException("SnapshotCollector kind $kind")
    }
}
