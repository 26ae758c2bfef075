/*
 * After 300 ms, passes target to b00.b and sets visible true only if that call does not throw.
 */
package app.core

import app.core.b00
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

internal suspend fun revealAfterDelay(target: FocusRequester, visible: MutableState<Boolean>) {
    delay(300L)
    try {
        b00.b(target)
        visible.value = true
    } catch (ignored: Exception) {
    }
}
