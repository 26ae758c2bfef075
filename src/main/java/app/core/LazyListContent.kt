package app.core

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer

/**
 * The rows of the TV programme list (TvProgramList): one SearchListContent row (kind 1) a programme,
 * keyed by its programme id; a long press on a row schedules its recording.
 */
fun LazyListScope.LazyListContent(programs: List<Any>, isActive: Boolean, channel: ChannelInfo, viewModel: PlayerViewModel, focused: MutableState<Boolean>) {
    val row = SearchListContent(programs, isActive, channel, viewModel, focused)
    val key = SaveRestoreDispatch(0)
    items(programs.size, key = { key.invoke(it, programs[it]) as Any }) { index ->
        row.invoke(this, index, currentComposer, 0)
    }
}
