package app.core

import androidx.work.WorkInfo
import kotlinx.coroutines.flow.update

// Shows a background work's status on the account screen as the playlist import does: the progress flag while the work
// runs; on success the callback; on failure or cancel the message "primaryText secondaryText." (e.g. the failure and the
// item's name).
class WorkStatusHandler(
    private val viewModel: AuthViewModel,
    private val callback: WorkCallback,
    private val primaryText: String,
    private val secondaryText: String,
) : suspend (WorkInfo) -> Unit {
    override suspend fun invoke(info: WorkInfo) {
        when (info.state) {
            WorkInfo.State.SUCCEEDED -> {
                viewModel.uiState.update { it.copy(isDownloadingPlaylist = false) }
                callback.onSucceeded(info.outputData)
            }
            WorkInfo.State.FAILED, WorkInfo.State.CANCELLED ->
                viewModel.uiState.update { it.copy(isDownloadingPlaylist = false, errorMessage = "$primaryText $secondaryText.") }
            else -> viewModel.uiState.update { it.copy(isDownloadingPlaylist = true, errorMessage = null) }
        }
    }
}
