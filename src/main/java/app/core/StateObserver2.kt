/*
 * Collects the billing purchase state with collectLatest, so a new value cancels unfinished
 * handling of the previous one.
 */
package app.core

import kotlinx.coroutines.flow.collectLatest

internal class StateObserver2(
    private val repository: AuthViewModel,
) {

    suspend fun observe() {
        repository.billing.hasPurchaseState.collectLatest { value ->
            BillingStateUpdate(repository, value)
        }
    }
}
