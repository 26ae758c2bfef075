package app.core

import kotlinx.coroutines.delay

data class DelayedRetryJob(
    val client: ItemState,
) {
    suspend fun run() {
        // Waits 100 ms before updating.
        delay(100L)
        // An IllegalStateException from update ends the job normally; other exceptions still
        // propagate.
        try {
            ItemState.update(client)
        } catch (e: IllegalStateException) {
            e.message
        }
    }
}
