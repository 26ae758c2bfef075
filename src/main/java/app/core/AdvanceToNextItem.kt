package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Moves [cursor] to the next item when there is one.
 */
suspend fun advanceToNextItem(cursor: CounterState) {
    // Stops at the last item, so with 5 items index 4 stays put.
    if (cursor.currentPage + 1 < cursor.pageCount) {
        cursor.animateScrollToPage(cursor.currentPage + 1)
    }
}

// The move as ViewModelLaunchAction launches it (a completion-taking constructor).
class AdvanceToNextItem(val cursor: CounterState) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNUSED_PARAMETER")
    constructor(cursor: CounterState, completion: Continuation<Unit>?) : this(cursor)

    override suspend fun invoke(scope: CoroutineScope) = advanceToNextItem(cursor)
}
