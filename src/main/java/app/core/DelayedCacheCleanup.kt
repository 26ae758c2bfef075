package app.core

import kotlinx.coroutines.delay

class DelayedCacheCleanup(
    private val state: PlayerUiState,
    private val entries: Map<String, ItemState>,
    private val viewModel: PlayerViewModel,
) {
    suspend fun run() {
        // Nothing happens unless a selected item has an entry.
        val itemId = state.selectedItemId ?: return
        val font = entries[itemId] ?: return
        delay(100)
        try {
            ItemState.release(font)
            viewModel.selectItem(null)
        } catch (e: Exception) {
            viewModel.selectItem(null)
        }
    }
}
