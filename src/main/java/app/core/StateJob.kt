package app.core

import androidx.compose.runtime.MutableState

/** Puts the item into the UI state (LaunchStateCoroutine runs it off the main thread). */
class StateJob(private val item: MediaItem2, private val uiState: MutableState<Any>) {
    operator fun invoke() {
        uiState.value = item
    }
}
