package app.core

import androidx.compose.foundation.pager.PagerState

/**
 * The pager moves its callers launch: each call animates [PagerState] to the page it is given.
 */
object FlowUtil {

    suspend fun step(state: PagerState, page: Int) = state.animateScrollToPage(page)

    suspend fun advance(state: PagerState, page: Int) = state.animateScrollToPage(page)

    suspend fun awaitCount(state: PagerState, page: Int) = state.animateScrollToPage(page)

    suspend fun collectCounter(state: PagerState, page: Int) = state.animateScrollToPage(page)
}
