package app.core

class FlowObserverJob(private val viewModel: AuthViewModel) {
    suspend fun observe() {
        val store = viewModel.localStore
        // Suspends for as long as the store's changes flow keeps emitting.
        store.changes.collect(FlowCollectorImpl(viewModel, 2))
    }
}
