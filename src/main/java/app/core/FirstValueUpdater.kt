/*
 * Waits for pending work, then copies the stored search history into the UI state once.
 */
package app.core

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class FirstValueUpdater(private val model: AuthViewModel) {
    suspend fun run() {
        model.awaitPendingWork()
        // A null stored value gives an empty history list.
        val first = model.localStore.searchHistoryFlow.first()?.let { model.localStore.json.decodeFromString<List<String>>(it) }.orEmpty()
        model.uiState.update { state -> state.copy(searchHistory = first) }
    }
}
