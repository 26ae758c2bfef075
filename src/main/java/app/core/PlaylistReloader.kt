package app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PlaylistReloader(
    private val viewModel: IptvViewModel
) {

    suspend fun reload() {

        delay(100)

        // Both earlier jobs are cancelled before a new sync starts.
        viewModel.loadJob?.let {
            cancelJob(
                "Forcing playlist reload by forceReloadPlaylists (for count job)",
                it
            )
        }

        viewModel.pendingJob?.let {
            cancelJob(
                "Forcing playlist reload by forceReloadPlaylists (for main list job)",
                it
            )
        }

        viewModel.pendingJob?.let {

            cancelJob(
                "New loadSavedPlaylists call",
                it
            )

        }


        // The new job is stored in pendingJob so the next reload can cancel it.
        viewModel.pendingJob = viewModel.viewModelScope.launch {

            PlaylistSyncCoroutine(
                viewModel = viewModel
            ).run()

        }
    }
}
