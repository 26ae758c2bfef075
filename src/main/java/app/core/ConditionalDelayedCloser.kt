/*
 * When enabled, waits 200 ms and then requests focus on the target, ignoring any exception that
 * request throws.
 */
package app.core

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ConditionalDelayedCloser(private val enabled: Boolean, private val target: FocusRequester) :
    suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // A disabled closer returns at once, with no delay and no focus request.
        if (!enabled) return
        delay(200L)
        try {
            target.requestFocus()
        } catch (e: Exception) {
            // Failures while closing are ignored.
        }
    }
}
