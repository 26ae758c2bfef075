/*
 * Refreshes the item behind linkRef.value and puts it into the UI state only while movieId is
 * still current. Season loading is launched in the caller's scope rather than awaited. Failures
 * other than cancellation end the call silently.
 */
package app.core

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LinkStateUpdater(
    private val repo: PlayerViewModel,
    private val linkRef: LoginRequest,
    private val movieId: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val item = repo.refreshItem(linkRef.value, true)
            val state = repo.uiState
            // The copy is rebuilt from a fresh read whenever compareAndSet fails, so a concurrent
            // update is not lost.
            do {
                val value = state.value
                var updated = value
                if (updated.currentItem?.getId() == movieId) {
                    item.listLink?.size
                    item.idSeriesList?.size
                    updated = updated.copy(currentItem = item)
                }
            } while (!state.compareAndSet(value, updated))

            val seasons = item.seasons
            if (item.isSeries != null && seasons != null && seasons.isNotEmpty()) {
                seasons.size
                scope.launch { repo.loadSeasons(item) }
            } else {
                seasons?.size
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops when its scope is cancelled.
            if (e is CancellationException) throw e
            e.message
        }
    }
}
