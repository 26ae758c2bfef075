package app.core

suspend fun lastItemScroller(listState: FlowUtil) {
    // 滚动到最后一个项目
    val lastIndex = listState.itemCount() - 1
    // An empty list gives -1, so nothing scrolls.
    if (lastIndex >= 0) {
        listState.scrollToIndex(lastIndex)
    }
}
