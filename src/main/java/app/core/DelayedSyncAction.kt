package app.core

import kotlinx.coroutines.delay

// Requests EPG data for each channel of the category that has no entry yet.
class DelayedSyncAction(
    private val uiState: PlayerUiState,
    private val filter: Category,
    private val viewModel: PlayerViewModel,
) {
    suspend fun run() {
        // Short delay before the requests are made.
        delay(1_000L)

        // An unknown category id yields an empty list, so nothing is requested.
        val items = uiState.getChannelsByGenre()[filter.id] ?: emptyList()
        items.forEach { item ->
            // Only channels without an entry are requested.
            val itemId = item.id
            // A channel whose EPG entry is null counts as missing and is requested again.
            if (uiState.getEpgByChannelId()[itemId] == null) {
                viewModel.loadEpg(item.id)
            }
        }
    }
}
