package app.core

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * An episode row's tap in a paged episode panel (LazyItemContent2's last kind): the episode is selected and the pager
 * moves to its next page (as DelayedSyncJob does). Kind 2, a season header's tap in the series detail's episode list
 * (LazyItemContent3): the list scrolls to that header.
 */
class ItemClickAction private constructor(
    private val episode: UiEpisode,
    private val scope: CoroutineScope,
    private val selectedId: MutableState<String?>?,
    private val pager: CounterState?,
    private val rows: List<*>?,
    private val listState: LazyListState?
) : () -> Unit {
    constructor(episode: UiEpisode, scope: CoroutineScope, selectedId: MutableState<String?>, pager: CounterState,
                @Suppress("UNUSED_PARAMETER") kind: Int) : this(episode, scope, selectedId, pager, null, null)

    constructor(rows: List<*>, scope: CoroutineScope, header: UiEpisode, listState: LazyListState,
                @Suppress("UNUSED_PARAMETER") kind: Int) : this(header, scope, null, null, rows, listState)

    override fun invoke() {
        if (listState != null) {
            val index = rows!!.indexOf(episode)
            if (index >= 0) scope.launch { listState.animateScrollToItem(index) }
            return
        }
        selectedId!!.value = episode.episodeId
        scope.launch { FlowUtil.step(pager!!, 1) }
    }
}
