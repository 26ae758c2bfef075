/*
 * Collects each local store update with a FlowCollectorAction bound to the view model.
 */
package app.core

class StateCollector2(
    private val viewModel: AuthViewModel
) {
    suspend fun invoke() {
        viewModel.localStore.updates.collect(FlowCollectorAction(viewModel, 4))
    }
}
