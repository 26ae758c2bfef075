/*
 * After a 100 ms pause, moves focus to the selected channel's requester, but only while no stream
 * URL is set and a channel is selected.
 */
package app.core

import androidx.compose.ui.focus.FocusRequester

import androidx.compose.runtime.State
import kotlinx.coroutines.delay

class PrefetchDelay(
    private val items: Map<String, FocusRequester>,
    private val stateHolder: State<PlayerUiState>
) {
    suspend fun run() {
        val z = stateHolder.value
        val selected = z.selectedChannel
        if (z.currentStreamUrl != null || selected == null) return
        items[selected.id]?.let {
            delay(100)
            try {
                it.requestFocus()
            } catch (e: Exception) {
            }
        }
    }
}
