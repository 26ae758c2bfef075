package app.core

import androidx.compose.runtime.State

/**
 * The search overlay's submit action (kind 0): the query in queryState is searched.
 */
class UiListener(private val viewModel: PlayerViewModel, private val queryState: State<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.onSearchQueryChanged(queryState.value as String)
        viewModel.refreshSearch()
    }
}
