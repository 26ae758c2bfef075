/*
 * Forces a playlist reload. After a 100 ms delay it cancels the view model's existing load jobs
 * and launches a new `PlaylistSyncCoroutine2` in `viewModelScope`.
 */
package app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PlaylistReloader(
    private val viewModel: IptvViewModel
) {

    suspend fun reload() {

        delay(100)

        viewModel.loadJob?.let {
            it.cancel(
                "Forcing playlist reload by forceReloadPlaylists (for count job)"
            )
        }

        viewModel.pendingJob?.let {
            it.cancel(
                "Forcing playlist reload by forceReloadPlaylists (for main list job)"
            )
        }

        viewModel.pendingJob?.let {

            it.cancel(
                "New loadSavedPlaylists call"
            )

        }


        // The new job belongs to `viewModelScope`, not the caller, and is stored as `pendingJob`
        // so the next reload can cancel it.
        viewModel.pendingJob = viewModel.viewModelScope.launch {

            PlaylistSyncCoroutine2(
                viewModel, this
            ).run()

        }
    }
}
