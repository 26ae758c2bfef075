package app.core

import kotlinx.coroutines.flow.update

class LoadingStateUpdater(
    private val viewModel: PlayerViewModel,
    private val statusMessage: String,
) {
    suspend operator fun invoke() {
        // First, clear the previous status message
        viewModel.mutableUiState.update { it.copy(
            statusMessage = null,
        ) }

        // Clearing first lets collectors see null, so repeating the same message still registers
        // as a change.
        kotlinx.coroutines.delay(1L)

        // Then set the new status message
        viewModel.mutableUiState.update { it.copy(statusMessage = statusMessage) }
    }
}
