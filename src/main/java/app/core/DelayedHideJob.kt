/*
 * After a 100 ms pause, requests focus on the target, but only when delayEnabled is set; otherwise
 * it does nothing.
 */
package app.core

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedHideJob(
    val delayEnabled: Boolean,
    val target: FocusRequester
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (delayEnabled) {
            delay(100L)
            FocusTarget.requestFocus(target)
        }
    }
}
