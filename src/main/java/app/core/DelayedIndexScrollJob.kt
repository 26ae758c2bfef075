/*
 * Waits half a second, then jumps the list to item i; a negative i does nothing.
 */
package app.core

import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.delay

private suspend fun DelayedIndexScrollJob(i: Int, listState: LazyListState) {
    if (i < 0) return
    delay(500)
    val targetIndex = i.coerceAtLeast(0)
    listState.scrollToItem(targetIndex)
}
