package app.core

import kotlinx.coroutines.flow.collectLatest

/** Collect billing state snapshots, cancelling any in-flight handler. */
internal suspend fun collectLatestStates(viewModel: AuthViewModel) {
    // Never returns while the flow is active; a new state cancels the unfinished handler.
    viewModel.billing.hasPurchaseState.collectLatest { state -> BillingStateUpdate(viewModel, state) }
}
