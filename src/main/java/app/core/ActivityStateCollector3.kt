/*
 * Watches the view model's UI state for changes to its isFullscreen flag and applies each new
 * value to the activity, skipping repeated values.
 */
package app.core

import com.dramerix.iptvverse.MainActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class ActivityStateCollector3(
    private val activity: MainActivity
) {
    suspend fun run() {
        activity
            .mainViewModel
            .uiState
            .map { state -> state.isFullscreen }
            .distinctUntilChanged()
            .collectLatest { fullscreen ->
                activity.applyFullscreen(fullscreen)
            }
    }
}
