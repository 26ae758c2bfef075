package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ConditionalDelayedCloser(private val enabled: Boolean, private val target: ItemState) :
    suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // When disabled, returns at once without closing; otherwise waits 200 ms, and cancellation
        // skips the close.
        if (!enabled) return
        delay(200L)
        try {
            ItemState.close(target)
        } catch (e: Exception) {
            // Failures while closing are ignored.
        }
    }
}
