/*
 * Moves focus back to a row after a short delay, unless a one-shot skip flag is set, in which case
 * the flag is cleared instead.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

internal suspend fun autoDismissJob(rowFocusRequester: FocusRequester, skipNextDismissTrigger: MutableState<Boolean>) {
    if (skipNextDismissTrigger.value) {
        skipNextDismissTrigger.value = false
    } else {
        delay(100L)
        try {
            rowFocusRequester.requestFocus()
        } catch (e: Exception) {
        }
    }
}
