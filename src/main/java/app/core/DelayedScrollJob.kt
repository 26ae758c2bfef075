package app.core

private suspend fun DelayedScrollJob(listState: ListState, index: Int) {
    // Scrolls to the given index with no wait first.
    listState.scrollToItem(index)
}
