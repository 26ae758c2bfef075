/*
 * Waits 50 ms, then calls onDismiss only if the pending flag is set and the visible flag is not.
 * It clears both flags either way.
 */
package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedResetRunner(
    private val onDismiss: () -> Unit,
    private val pendingFlag: MutableState<Boolean>,
    private val visibleFlag: MutableState<Boolean>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(50)
        if (pendingFlag.value && !visibleFlag.value) {
            onDismiss()
        }
        pendingFlag.value = false
        visibleFlag.value = false
    }
}
