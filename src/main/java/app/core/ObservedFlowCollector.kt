/*
 * Collects every emission of the view model's observed data source into a ScopedCollector tied to
 * the given scope.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class ObservedFlowCollector (
    private val viewModel: AppViewModel,
    private val scope: CoroutineScope,
) {
    suspend fun collect() {
        viewModel.dataSource.observe().collect(ScopedCollector(6, viewModel, scope))
    }
}
