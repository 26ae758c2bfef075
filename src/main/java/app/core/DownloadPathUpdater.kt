/*
 * Clears loading progress in the UI state, then emits an event naming the path's storage label.
 */
package app.core

import kotlinx.coroutines.flow.update

class DownloadPathUpdater(private val repository: AuthViewModel, private val path: String) {
    suspend fun run() {
        repository.uiState.update { it.copy(loadingProgress = null) }
        repository.mutableEvents.emit("Download path set to: " + repository.storageLabel(java.io.File(path)))
    }
}
