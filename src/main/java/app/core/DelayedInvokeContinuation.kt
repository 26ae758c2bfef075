/*
 * Requests focus on the target after a 100 ms delay and ignores any exception the request throws.
 */
package app.core

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

class DelayedInvokeContinuation(
    private val target: FocusRequester
) {
    suspend fun run() {
        delay(100L)
        try {
            target.requestFocus()
        } catch (e: Exception) {
        }
    }
}
