package app.core

import androidx.compose.foundation.pager.PagerState as FlowUtil

suspend fun lastItemScroller(listState: FlowUtil) {
    // 滚动到最后一个项目
    val lastIndex = listState.pageCount - 1
    // An empty list gives -1, so nothing scrolls.
    if (lastIndex >= 0) {
        listState.scrollToPage(lastIndex)
    }
}
