package app.core

internal suspend fun trimOverflowSuspend(state: OverflowBuffer, limit: Int) {
    val count = state.itemCount()
    // Trims once count reaches limit: with limit 5 and 5 items, trimTo(4) runs.
    if (limit - 1 < count) {
        OverflowBuffer.trimTo(count - 1, state)
    }
}

// The guide grid's LEFT key (KeyNavigationHandler): moves the channel list up one once the channel before [leftIndex]
// lies above the first visible one (NextPageLoader does the same for RIGHT).
class TrimOverflowSuspend(private val leftIndex: Int, continuation: kotlin.coroutines.Continuation<*>?,
    private val state: androidx.compose.foundation.lazy.LazyListState) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        if (leftIndex - 1 < state.firstVisibleItemIndex) state.scrollToItem(maxOf(leftIndex - 1, 0))
    }
}
