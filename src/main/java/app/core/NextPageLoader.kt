package app.core

/**
 * Moves to the next page once the item after [lastVisible] lies beyond the
 * last loaded entry.
 */
class NextPageLoader(
    private val source: androidx.compose.foundation.lazy.LazyListState,
    private val lastVisible: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // As the guide grid's RIGHT key launches it (KeyNavigationHandler).
    constructor(lastVisible: Int, continuation: kotlin.coroutines.Continuation<*>?, source: androidx.compose.foundation.lazy.LazyListState) : this(source, lastVisible)
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    suspend fun load() {
        val page = source.layoutInfo

        // With no items loaded there is nothing to compare, so nothing happens.
        val lastPage = page.visibleItemsInfo.lastOrNull() ?: return
        // For example, lastVisible 19 with a last state of 19 gives 20 > 19, so it advances one
        // index.
        if ((lastVisible + 1) > lastPage.index) {
            source.scrollToItem(source.firstVisibleItemIndex + 1)
        }
    }
}
