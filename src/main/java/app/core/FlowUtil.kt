package app.core

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState

/**
 * The pager moves its callers launch: each call animates [PagerState] to the page it is given. An instance is the
 * stepped index ForwardingLambda kind 8 drags: [indexState] holds the index, a drag moves it by whole steps.
 */
abstract class FlowUtil(@JvmField val indexState: MutableIntState) {
    /** The drag distance of one step (0 when there is none). */
    abstract fun stepSize(): Int

    /** [index] brought into the index's range. */
    abstract fun coerceIndex(index: Int): Int

    fun currentIndex(): Int = indexState.intValue

    companion object {
        suspend fun step(state: PagerState, page: Int) = state.animateScrollToPage(page)

        suspend fun advance(state: PagerState, page: Int) = state.animateScrollToPage(page)

        suspend fun awaitCount(state: PagerState, page: Int) = state.animateScrollToPage(page)

        suspend fun collectCounter(state: PagerState, page: Int) = state.animateScrollToPage(page)
    }
}
