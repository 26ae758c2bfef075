/*
 * Waits three seconds, then sets the Boolean state to false.
 */
package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun MutableState<Boolean>.hideStateDelay() {
    delay(3000L)
    value = false
}
