/*
 * Suspends collecting the view model's preferences flow into a collector built from that view
 * model.
 */
package app.core

private class CollectStateCoroutine(
    private val viewModel: AuthViewModel,
) {
    suspend fun run() {
        viewModel.localStore.preferencesFlow.collect(
            FlowCollectorImpl(viewModel, 7)
        )
    }
}
