/*
 * Runs only once loading is over, when enabled, and when the genre list is expanded and non-empty.
 * It looks up the focus requester cached for the genre selected under the current content type and
 * passes it to b00.b. After a 350 ms wait it checks the cache, then retries up to three times 200
 * ms apart, so it gives up after about 950 ms.
 */
package app.core

import app.core.b00
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.runtime.State
import kotlinx.coroutines.delay

class RetryLoaderJob(
    private val enabled: Boolean,
    private val items: List<*>,
    private val cache: Map<String, FocusRequester>,
    private val isLoadingState: State<Boolean>,
    private val uiStateState: State<PlayerUiState>
) {
    suspend fun execute() {
        if (isLoadingState.value || !enabled) return
        if (uiStateState.value.isGenreListCollapsed || items.isEmpty()) return

        val currentState = uiStateState.value
        val activeGenreId = when (currentState.contentType) {
            ContentType2.TV -> currentState.selectedTvGenreId
            ContentType2.MOVIES -> currentState.selectedMovieGenreId
            ContentType2.SERIES -> currentState.selectedSeriesGenreId
        }
        // If no genre is selected for the current content type, the job ends here.
        val genreId = activeGenreId ?: return

        delay(350)

        var renderSignalHandle = cache[genreId]
        var attempts = 0
        while (renderSignalHandle == null && attempts < 3) {
            delay(200)
            renderSignalHandle = cache[genreId]
            attempts++
        }

        renderSignalHandle?.let {
            try {
                b00.b(it)
            } catch (_: Exception) {}
        }
    }
}
