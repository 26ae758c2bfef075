/*
 * Waits 100 ms, then asks the focus requester for focus and ignores any exception the request
 * throws.
 */
package app.core

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

suspend fun delayedDismissContinuation(focusManager: FocusRequester) {
    delay(100L)
    try {
        focusManager.requestFocus()
    } catch (e: Exception) {
    }
}
