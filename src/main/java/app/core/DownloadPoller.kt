/*
 * Scrolls the lazy list back to its first item, but only while the given scope is still active.
 */
package app.core

import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal class DownloadPoller(
    private val poller: LazyListState,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (scope.isActive) {
            poller.scrollToItem(0)
        }
    }
}
