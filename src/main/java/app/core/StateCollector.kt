/*
 * Suspends while collecting `localStore.flow`, passing each value to `FlowCollectorImpl`.
 */
package app.core

class StateCollector(
    private val viewModel: AuthViewModel
) {

    suspend fun run() {

        viewModel.localStore.flow.collect(
            FlowCollectorImpl(viewModel,3)
        )
    }
}
