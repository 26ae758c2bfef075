/*
 * Jumps the list straight to index, with no animation or delay.
 */
package app.core

import androidx.compose.foundation.lazy.LazyListState

private suspend fun DelayedScrollJob(listState: LazyListState, index: Int) {
    listState.scrollToItem(index)
}
