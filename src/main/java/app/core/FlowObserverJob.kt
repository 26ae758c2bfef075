package app.core

class FlowObserverJob(private val viewModel: AuthViewModel) {
    suspend fun observe() {
        val store = viewModel.localStore
        // Suspends for as long as the store's changes (its preferences flow) keep emitting.
        store.preferencesFlow.collect(FlowCollectorImpl(viewModel, 2))
    }
}
