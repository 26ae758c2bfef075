/*
 * Waits 100 ms and then requests focus, dropping any IllegalStateException the request throws.
 */
package app.core

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

data class DelayedRetryJob(
    val client: FocusRequester,
) {
    suspend fun run() {
        delay(100L)
        try {
            client.requestFocus()
        } catch (e: IllegalStateException) {
            e.message
        }
    }
}
