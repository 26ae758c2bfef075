package app.core

import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectLatestStateSuspend(viewModel: AuthViewModel) {
    val viewModelScope = viewModel.store.state
    // collectLatest cancels the running ProductNameUpdate whenever a newer state arrives.
    viewModelScope.collectLatest(ProductNameUpdate(viewModel, null))
}
