/*
 * Gives focus to the first item once: after a 100 ms pause it sets hasFocus, so later calls skip
 * the request.
 */
package app.core

import androidx.compose.ui.focus.FocusRequester

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun DelayedVisibilityJob(isFirst: Boolean, index: Int, itemSpacing: ChannelInfo, focusRequester: FocusRequester, hasFocus: MutableState<Boolean>) {
    if (isFirst && index == 0 && !hasFocus.value) {
        delay(100)
        focusRequester.requestFocus()
        hasFocus.value = true
    }
}
