package app.core

import androidx.compose.runtime.State
import kotlinx.coroutines.delay

class DelayedDismisser(
    private val autoClose: Boolean,
    private val dialog: ItemState,
    private val visibleState: State<Boolean>
) {
    suspend fun dismiss() {
        // Visibility is checked only before the 300 ms delay, not after it.
        if (!visibleState.value || !autoClose) return
        delay(300)
        try {
            ItemState.dismiss(dialog)
        } catch (_: Exception) {
            // Failures while dismissing are ignored.
        }
    }
}
