/*
 * Moves a pager to its last page and does nothing when it has no pages. LastItemScroller wraps
 * this as a suspend function of a scope, ignoring both the scope and any completion passed to its
 * second constructor.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import androidx.compose.foundation.pager.PagerState as FlowUtil

suspend fun lastItemScroller(listState: FlowUtil) {
    // 滚动到最后一个项目
    val lastIndex = listState.pageCount - 1
    if (lastIndex >= 0) {
        listState.scrollToPage(lastIndex)
    }
}

// The scroll as ViewModelLaunchAction launches it (a completion-taking constructor).
class LastItemScroller(val listState: CounterState) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNUSED_PARAMETER")
    constructor(listState: CounterState, completion: Continuation<Unit>?) : this(listState)

    override suspend fun invoke(scope: CoroutineScope) = lastItemScroller(listState)
}
