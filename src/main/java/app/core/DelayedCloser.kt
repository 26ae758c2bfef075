package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedCloser(private val target: ItemState) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Waits 50 ms before closing; cancellation during the wait skips the close.
        delay(50L)
        try {
            ItemState.close(target)
        } catch (e: Exception) {
            // Failures while closing are ignored.
        }
    }
}
