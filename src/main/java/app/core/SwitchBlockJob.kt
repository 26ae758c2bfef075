/*
 * After 100 ms, moves focus to the first requester when state is 0 and to the second for any other
 * value, swallowing any exception the request throws.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

class SwitchBlockJob(
    private val firstBlock: FocusRequester,
    private val secondBlock: FocusRequester,
    private val state: MutableState<Int>,
) {
    suspend fun run() {
        delay(100)
        try {
            if (state.value == 0) firstBlock.requestFocus() else secondBlock.requestFocus()
        } catch (e: Exception) {
        }
    }
}
