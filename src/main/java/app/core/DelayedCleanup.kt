/*
 * After a 100 ms delay, requests focus from the given requester, and swallows any
 * IllegalStateException that the request throws.
 */
package app.core

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

class DelayedCleanup(private val cleaner: FocusRequester) {
    suspend operator fun invoke() {
        delay(100)
        try {
            cleaner.requestFocus()
        } catch (e: IllegalStateException) {
            // Cleanup errors are ignored.
        }
    }
}
