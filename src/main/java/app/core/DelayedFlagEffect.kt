/*
 * When enabled and the flag is still false, it waits 100 ms, calls b00.b on the FocusRequester,
 * then sets the flag so this runs once.
 */
package app.core

import app.core.b00
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun delayedFlagEffect(
    enabled: Boolean,
    key: String?,
    item: Category,
    retries: Int,
    job: FocusRequester,
    flagState: MutableState<Boolean>
) {
    if (enabled) {
        if (!flagState.value) {
            // Matches when key equals item.id, or when key is null and retries is 0. A null key
            // with retries 1 does nothing.
            if ((key != null && item.id == key) || (key == null && retries == 0)) {
                delay(100)
                b00.b(job)
                flagState.value = true
            }
        } else {
            flagState.value
        }
    }
}
