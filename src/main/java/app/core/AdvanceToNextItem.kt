package app.core

/**
 * Moves [cursor] to the next item when there is one.
 */
suspend fun advanceToNextItem(cursor: CounterState) {
    val defaultPageSpacing = PagerLayout.DefaultPageSpacing
    // Stops at the last item, so with 5 items index 4 stays put.
    if (cursor.currentIndex() + 1 < cursor.itemCount()) {
        FlowUtil.scrollToItem(cursor, cursor.currentIndex() + 1)
    }
}
