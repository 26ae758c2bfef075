package app.core

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.ui.focus.FocusRequester

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Scrolls the list to the channel named in each emitted value, then requests focus on that item's
 * registered target; mode 0 uses a LazyListState, any other mode a LazyGridState.
 */
class ChannelSelectCollector(
    val channels: List<MediaItem2>,
    val player: ScrollableState,
    val pending: Map<String, FocusRequester>,
    val controller: PlayerViewModel,
    val loading: MutableState<Boolean>,
    val mode: Int
) : FlowCollector<String?> {
    suspend fun selectChannel(name: String?) {
        when (mode) {
            0 -> {
                // A null name or an empty list does nothing, and the current channel is left as
                // is.
                if (name == null || channels.isEmpty()) return
                val index = channels.indexOfFirst { it.name == name }
                if (index != -1) {
                    try {
                        (player as LazyListState).scrollToItem(index)
                    } catch (e: Exception) {
                        // A failed scroll still lets the focus request below run
                    }
                }
                // Waits 200 ms so the scrolled item can register its focus target in pending
                // before the lookup.
                delay(200)
                val req = pending[name]
                // In this mode a missing target leaves the current channel unchanged.
                if (req != null) {
                    try {
                        PlayerComposables.ItemSpacing
                        loading.value = true
                        FocusTarget.requestFocus(req)
                        // The current channel is cleared whether the focus request succeeds or
                        // throws.
                        controller.setCurrentChannel(null)
                    } catch (e: Exception) {
                        controller.setCurrentChannel(null)
                    }
                }
            }
            else -> {
                if (name == null || channels.isEmpty()) return
                val index = channels.indexOfFirst { it.name == name }
                if (index != -1) {
                    try {
                        (player as LazyGridState).scrollToItem(index)
                    } catch (e: Exception) {
                        // A failed scroll still lets the focus request below run
                    }
                }
                delay(200)
                val req = pending[name]
                if (req != null) {
                    try {
                        PlayerComposables.ItemSpacing
                        loading.value = true
                        FocusTarget.requestFocus(req)
                        controller.setCurrentChannel(null)
                        // Returning here skips the second lookup below.
                        return
                    } catch (e: Exception) {
                        controller.setCurrentChannel(null)
                        return
                    }
                }
                // The target may not be registered yet; try once more a little later
                delay(100)
                val req2 = pending[name]
                if (req2 != null) {
                    try {
                        PlayerComposables.ItemSpacing
                        loading.value = true
                        FocusTarget.requestFocus(req2)
                        controller.setCurrentChannel(null)
                    } catch (e: Exception) {
                        controller.setCurrentChannel(null)
                    }
                } else {
                    // The current channel is cleared even after both lookups miss.
                    controller.setCurrentChannel(null)
                }
            }
        }
    }
    /**
     * The emitter stays suspended until the whole selection, delays included, finishes.
     */
    override suspend fun emit(value: String?) {
        selectChannel(value)
    }
}

/**
 * The Stalker channel list's form (SnapshotFlowCollector2): as mode 0, it scrolls to the channel named in each value
 * and focuses its registered target, and the channel found becomes the list's selected index.
 */
fun ChannelSelectCollector(
    channels: List<StalkerChannel>,
    listState: LazyListState,
    pending: Map<String, FocusRequester>,
    controller: PlayerViewModel,
    selectedIndex: MutableState<Int>,
) = FlowCollector<String?> { name ->
    if (name == null || channels.isEmpty()) return@FlowCollector
    val index = channels.indexOfFirst { it.name == name }
    if (index != -1) {
        selectedIndex.value = index
        try {
            listState.scrollToItem(index)
        } catch (e: Exception) {
            // A failed scroll still lets the focus request below run
        }
    }
    delay(200)
    val req = pending[name] ?: return@FlowCollector
    try {
        FocusTarget.requestFocus(req)
    } finally {
        controller.setCurrentChannel(null)
    }
}
