package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * An episode row's tap in a paged episode panel (LazyItemContent2's last kind): the episode is selected and the pager
 * moves to its next page (as DelayedSyncJob does).
 */
class ItemClickAction(
    private val episode: UiEpisode,
    private val scope: CoroutineScope,
    private val selectedId: MutableState<String?>,
    private val pager: CounterState,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        selectedId.value = episode.episodeId
        scope.launch { FlowUtil.step(pager, 1) }
    }
}
