/*
 * Moves focus to the target after a 100 ms delay, but only on the Advanced tab and only when a
 * target exists.
 */
package app.core

import androidx.compose.ui.focus.FocusRequester

import kotlinx.coroutines.delay

class DelayedAdvancedAction(
    private val mode: MainTab,
    private val target: FocusRequester?
) {

    suspend fun run() {
        if (mode == MainTab.Advanced && target != null) {
            delay(100L)
            target.requestFocus()
        }
    }
}
