package app.core

import kotlinx.coroutines.delay

class DelayedInvokeContinuation(
    private val target: ItemState
) {
    suspend fun run() {
        delay(100L)
        // Only activation is guarded; a cancellation during the delay still propagates.
        try {
            ItemState.activate(target)
        } catch (e: Exception) {
        }
    }
}
