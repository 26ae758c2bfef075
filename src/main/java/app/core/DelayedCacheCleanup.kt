/*
 * Waits 100 ms, focuses the requester mapped to the selected item, then clears the selection,
 * returning early if either is missing.
 */
package app.core

import androidx.compose.ui.focus.FocusRequester

import kotlinx.coroutines.delay

class DelayedCacheCleanup(
    private val state: PlayerUiState,
    private val entries: Map<String, FocusRequester>,
    private val viewModel: PlayerViewModel,
) {
    suspend fun run() {
        val itemId = state.selectedItemId ?: return
        val font = entries[itemId] ?: return
        delay(100)
        try {
            font.requestFocus()
            viewModel.selectItem(null)
        } catch (e: Exception) {
            // The selection is cleared even when focusing throws.
            viewModel.selectItem(null)
        }
    }
}
