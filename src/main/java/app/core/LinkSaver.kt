/*
 * Refreshes an item, swaps it into the UI state if the old item is still current, then syncs a
 * non-empty season list on the IO dispatcher.
 */
package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LinkSaver(
    private val repo: PlayerViewModel,
    private val newLink: MediaItem2,
    private val oldLink: MediaItem2,
) {
    suspend operator fun invoke() {
        val item = repo.refreshItem(newLink, true)
        val state = repo.uiState
        // Retries until compareAndSet succeeds, so a concurrent state change is reread rather than
        // overwritten.
        do {
            val value = state.value
            var updated = value
            if (updated.currentItem?.getId() == oldLink.getId()) {
                updated = updated.copy(currentItem = item)
            }
        } while (!state.compareAndSet(value, updated))

        if (item.isSeries == null) return
        val seasons = item.seasons ?: return
        if (seasons.isEmpty()) return
        seasons.size
        withContext(Dispatchers.IO, SeasonGroupSync(item, seasons, repo, null))
    }
}
