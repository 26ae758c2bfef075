package app.core

import androidx.compose.foundation.lazy.LazyListState

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

private suspend fun CounterState.selectedItemScrollJob(listState: LazyListState, selectedGenre: MutableState<String?>, uiState: State<PlayerUiState>) {

    // The list scrolls only while the pager shows its first page (the genres). An unset or unlisted genre leaves the list
    // where it is.
    if (this.currentPage == 0) {
        val genreId = selectedGenre.value
        if (genreId != null) {
            val index = uiState.value.tvGenres.indexOfFirst { it.id == genreId }
            if (index >= 0) {
                listState.scrollToItem(index)
            }
        }
    }
}
