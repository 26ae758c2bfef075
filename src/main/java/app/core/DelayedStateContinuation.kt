/*
 * Only when the genre list is collapsed, wasRight is false and the local store says the swipe hint
 * is not yet shown does it wait 500 ms and then set the flag to true.
 */
package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun delayedStateContinuation(
    value: PlayerUiState,
    targetInstance: PlayerViewModel,
    wasRight: Boolean,
    continuation: MutableState<Boolean>
) {
    val state = value
    if (state.isGenreListCollapsed && !wasRight) {
        if (!targetInstance.localStore.isSwipeHintShown()) {
            delay(500L)
            continuation.value = true
        }
    }
}
