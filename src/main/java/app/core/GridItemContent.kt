package app.core

import androidx.compose.foundation.focusable
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester

// A cell of the grid DispatchLambda2 kind 12 fills (kind 1): the list's item at the cell's index, shown as its text and
// focusable; the first two cells take the two focus requesters the grid was given.
class GridItemContent(
    private val items: List<*>,
    private val first: androidx.compose.ui.focus.FocusRequester,
    private val second: androidx.compose.ui.focus.FocusRequester,
    private val kind: Int,
) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
    private val body: @Composable (Int) -> Unit = { index ->
        val modifier = when (index) {
            0 -> Modifier.focusRequester(first)
            1 -> Modifier.focusRequester(second)
            else -> Modifier
        }
        Text(items[index].toString(), modifier.focusable())
    }

    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        require(kind == 1) { "GridItemContent kind $kind" }
        (body as ComposableLambda).invoke(index, composer, changed or 1)
    }
}
