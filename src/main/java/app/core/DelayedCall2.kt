/*
 * When shouldDelay is true, waits 100 ms, then requests focus.
 */
package app.core

import androidx.compose.ui.focus.FocusRequester

class DelayedCall2 {
    suspend fun run(shouldDelay: Boolean, currentMsg: FocusRequester) { if (shouldDelay) { kotlinx.coroutines.delay(100); currentMsg.requestFocus() } }
}
