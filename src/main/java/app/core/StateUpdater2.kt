/*
 * Saves that the swipe hint was shown, then marks it shown in the UI state.
 */
package app.core

import kotlinx.coroutines.flow.update

private suspend fun AuthViewModel.stateUpdater2() {
    localStore.setSwipeHintShown(true)
    uiState.update { s ->
        s.copy(swipeHintShown = true)
    }
}
