package app.core

/**
 * Moves [cursor] to the next item when there is one.
 */
suspend fun advanceToNextItem(cursor: CounterState) {
    // Stops at the last item, so with 5 items index 4 stays put.
    if (cursor.currentPage + 1 < cursor.pageCount) {
        cursor.animateScrollToPage(cursor.currentPage + 1)
    }
}
