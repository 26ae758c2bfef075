package app.core

import kotlinx.coroutines.flow.FlowCollector

// Hands one part of each account state on to another collector, by kind.
// Kind 10 (ActivityPurchaseCollector): the purchase state, 1 for Pro and 0 otherwise, as the billing stand-in set it.
class FlowCollectorWrapper(private val downstream: FlowCollector<Int>, private val kind: Int) : FlowCollector<AuthUiState> {
    override suspend fun emit(value: AuthUiState) {
        when (kind) {
            10 -> downstream.emit(if (value.isPro) 1 else 0)
            else -> throw IllegalArgumentException("FlowCollectorWrapper kind $kind")
        }
    }
}
