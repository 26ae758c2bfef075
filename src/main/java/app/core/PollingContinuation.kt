/*
 * Scrolls the list straight to index 0 without animation.
 */
package app.core

import androidx.compose.foundation.lazy.LazyListState

class PollingContinuation(
    private val scroller: LazyListState
) {
    suspend fun run() {
        val nextIndex = 0
        scroller.scrollToItem(nextIndex)
    }
}
