package app.core

import androidx.compose.runtime.saveable.SaverScope

/** CounterState's saved form (kind 16): the current page, its offset fraction and the page count, as SelectorFunction kind 4 restores them. */
class SaveListFn(private val kind: Int) : (SaverScope, CounterState) -> List<Any> {
    override fun invoke(scope: SaverScope, state: CounterState): List<Any> =
        listOf(state.currentPage, state.currentPageOffsetFraction, state.pageCount)
}
