/*
 * Forwards each billing purchase-state value to a new LatestAction.
 */
package app.core

import kotlinx.coroutines.flow.collectLatest

class LatestCollector2(private val controller: AuthViewModel) {
    suspend fun run() {
        // A newer value cancels the unfinished previous handling.
        controller.billing.hasPurchaseState.collectLatest { purchase -> LatestAction(controller, null).invoke(purchase) }
    }
}
