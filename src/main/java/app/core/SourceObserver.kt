package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SourceObserver(
    private val viewModel: PlayerViewModel,
    private val sourceRef: MediaItem2,
) {
    suspend operator fun invoke() {
        // Sync the group of sourceRef on the IO dispatcher
        withContext(Dispatchers.IO) {
            // This suspends until the sync finishes on the IO dispatcher.
            viewModel.syncSeasonGroupProgress(sourceRef, sourceRef.group)
        }
    }
}
