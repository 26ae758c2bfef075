/*
 * Collects the billing product-details state with ProductNameUpdate, which collectLatest cancels
 * when a newer value arrives.
 */
package app.core

import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectLatestStateSuspend(viewModel: AuthViewModel) {
    val viewModelScope = viewModel.billing.productDetailsState
    viewModelScope.collectLatest(ProductNameUpdate(viewModel, null) as suspend (Any?) -> Unit)
}
