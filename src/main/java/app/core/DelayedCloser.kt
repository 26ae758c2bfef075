/*
 * Waits 50 ms and then requests focus on the target, ignoring any exception; unlike the
 * conditional closer it always runs.
 */
package app.core

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedCloser(private val target: FocusRequester) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        delay(50L)
        try {
            target.requestFocus()
        } catch (e: Exception) {
            // Failures while closing are ignored.
        }
    }
}
