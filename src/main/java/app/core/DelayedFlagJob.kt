/*
 * Requests focus once after a 300 ms pause; the flag is set only if requestFocus doesn't throw, so
 * a failed attempt can be retried.
 */
package app.core

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun requestFocusOnce(artifact: FocusRequester, variableName: MutableState<Boolean>) {
    if (variableName.value) return
    delay(300)
    try {
        artifact.requestFocus()
        variableName.value = true
    } catch (e: Exception) {
        // On failure the flag stays unset
    }
}
