package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal class DownloadPoller(
    private val poller: ListState,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Skips scrolling if the scope was already cancelled.
        if (scope.isActive) {
            poller.scrollTo(0)
        }
    }
}
