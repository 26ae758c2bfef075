/*
 * Brings the selected channel into view in a lazy list once both the query and the channel id are
 * set. After a 50 ms pause it looks up the channel's row. A row that is not visible, or one whose
 * offset plus the threshold passes the viewport end, is scrolled to with animation.
 */
package app.core

import androidx.compose.foundation.lazy.LazyListState

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.delay

internal class ScrollToChannelCoroutine(
    val channels: List<ChannelInfo>,
    val listState: LazyListState,
    val threshold: Float,
    val density: Density,
    val channelQuery: MutableState<String?>,
    val channelId: MutableState<String?>
) {
    suspend fun run() {
        channelQuery.value ?: return
        val targetId = channelId.value ?: return

        val index = channels.indexOfFirst { it.id == targetId }
        if (index != -1) {
            delay(50)

            val layoutInfo = listState.layoutInfo
            val itemInfo = layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
            if (itemInfo != null) {
                // The threshold is scaled by density to pixels, e.g. 48 at density 2.5 gives 120
                // px; a visible row at offset 900 with viewport end 1000 then reaches 1020, so the
                // list scrolls.
                val thresholdPx = density.density * threshold
                if (itemInfo.offset + thresholdPx > layoutInfo.viewportEndOffset) {
                    listState.animateScrollToItem(index)
                }
            } else {
                listState.animateScrollToItem(index)
            }
        }
    }
}
