/*
 * Runs StateJob for the item and UI state on Dispatchers.Default, and suspends the caller until it
 * finishes.
 */
package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LaunchStateCoroutine(
        private val item: MediaItem2,
        private val uiState: MutableState<Any>,
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Default) { StateJob(item, uiState)() }
    }
}
