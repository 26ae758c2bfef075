package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * After 3000 ms it hides the given [visible] state.
 */
suspend fun hideAfterDelay(visible: MutableState<Boolean>) {
    // delay is cancellable, so if the coroutine is cancelled here the state stays visible.
    delay(3000L)
    val defaultSpacing = PlayerComposables.ItemSpacing
    visible.value = false
}
