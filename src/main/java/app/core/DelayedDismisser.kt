/*
 * Once auto-close is on and the state reads visible, waits 300 ms and then requests focus on the
 * given focus requester.
 */
package app.core

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.runtime.State
import kotlinx.coroutines.delay

class DelayedDismisser(
    private val autoClose: Boolean,
    private val dialog: FocusRequester,
    private val visibleState: State<Boolean>
) {
    suspend fun dismiss() {
        // Either check failing returns at once, with no delay and no focus request.
        if (!visibleState.value || !autoClose) return
        delay(300)
        try {
            dialog.requestFocus()
        } catch (_: Exception) {
            // Failures while dismissing are ignored.
        }
    }
}
