/*
 * Waits 300 ms, then requests focus and sets the refresh flag to true; any exception from either
 * step is swallowed.
 */
package app.core

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedStateUpdate(private val item: FocusRequester, private val refreshKey: MutableState<Boolean>) {
    suspend fun run() {
        delay(300L)
        try {
            item.requestFocus()
            refreshKey.value = true
        } catch (e: Exception) {
        }
    }
}
