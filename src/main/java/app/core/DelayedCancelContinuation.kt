/*
 * Coroutine body that waits, then scrolls a lazy list to the genre selected for the current
 * content type. It takes the movie or series genre id from the UI state, finds the first list item
 * with that id, scrolls there, waits again and passes that id's cached FocusRequester to b00.b.
 */
package app.core

import androidx.compose.ui.focus.FocusRequester

import androidx.compose.foundation.lazy.LazyListState

import app.core.b00
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedCancelContinuation(
        val state: PlayerUiState,
        val items: List<ChannelItem>,
        val manager: LazyListState,
        val cache: Map<String, FocusRequester>
) : suspend (CoroutineScope) -> Unit {
    // As LaunchCoroutineAction launches it: a coroutine body, with no completion of its own.
    @Suppress("UNUSED_PARAMETER")
    constructor(state: PlayerUiState, items: List<ChannelItem>, manager: LazyListState, cache: Map<String, FocusRequester>,
            completion: Continuation<Unit>?) : this(state, items, manager, cache)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        delay(350)
        val selectedId =
                when (state.contentType) {
                    ContentType.MOVIES -> state.selectedMovieGenreId
                    ContentType.SERIES -> state.selectedSeriesGenreId
                    else -> null
                }
        // Content types other than movies and series, or no selected genre, end the body without
        // scrolling.
        if (selectedId == null) return
        try {
            val index = items.indexOfFirst { it.id == selectedId }
            // An id absent from the list leaves the list where it is and touches no
            // FocusRequester.
            if (index != -1) {
                manager.scrollToItem(index)
                delay(100)
                cache[selectedId]?.let { b00.b(it) }
            }
        } catch (e: Exception) {}
    }
}
