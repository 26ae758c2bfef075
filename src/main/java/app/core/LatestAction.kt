package app.core

import kotlin.coroutines.Continuation

// The handler LatestCollector2 runs for each purchase state: the account's pro flag follows it, as StateObserver2's does.
class LatestAction(private val viewModel: AuthViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) {
    operator fun invoke(purchased: Boolean) = BillingStateUpdate(viewModel, purchased)
}
