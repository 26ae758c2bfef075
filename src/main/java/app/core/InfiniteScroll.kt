package app.core

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

// Paging of a category's list (PlayerContent, the movie rows and grid): once the last item shown comes within
// `buffer` items of the list's end, the next page is asked for, once each time the end comes near.
@Composable
fun InfiniteScrollEffect(listState: LazyListState, buffer: Int, onLoadMore: () -> Unit) {
    val loadMore by rememberUpdatedState(onLoadMore)
    val nearEnd by remember(listState, buffer) {
        derivedStateOf {
            val info = listState.layoutInfo
            val last = info.visibleItemsInfo.lastOrNull()?.index
            last != null && last >= info.totalItemsCount - 1 - buffer
        }
    }
    LaunchedEffect(nearEnd) { if (nearEnd) loadMore() }
}

@Composable
fun LoadMoreHandler(gridState: LazyGridState, buffer: Int, onLoadMore: () -> Unit) {
    val loadMore by rememberUpdatedState(onLoadMore)
    val nearEnd by remember(gridState, buffer) {
        derivedStateOf {
            val info = gridState.layoutInfo
            val last = info.visibleItemsInfo.lastOrNull()?.index
            last != null && last >= info.totalItemsCount - 1 - buffer
        }
    }
    LaunchedEffect(nearEnd) { if (nearEnd) loadMore() }
}
