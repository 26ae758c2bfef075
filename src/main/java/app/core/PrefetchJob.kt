/*
 * Waits for the scheduler, then picks the item list and handler map that match mode. It tries to
 * activate the handler for the first item's id up to ten times, pausing 100 ms before each try,
 * and returns as soon as one activation succeeds.
 */
package app.core

import androidx.compose.runtime.State

import kotlinx.coroutines.CoroutineScope

class PrefetchJob(val scheduler: PrefetchScheduler, val mode: ContentKind, val primaryHandlers: Map<String, ChannelHandler>, val secondaryHandlers: Map<String, ChannelHandler>, val tertiaryHandlers: Map<String, ChannelHandler>, val uiState: State<PlayerUiState>) {
    suspend fun run(scope: CoroutineScope): Any? {
        PrefetchScheduler.awaitReady(0, scheduler)
        // In both whens, ordinals 0 to 2 map to the primary, secondary and tertiary sources; any
        // other ordinal throws NoBranchException.
        val list = when (mode.ordinal) {
            0 -> {
                PlayerUiDefaults.baseValue
                uiState.value.primaryItems
            }
            1 -> {
                PlayerUiDefaults.baseValue
                uiState.value.secondaryItems
            }
            2 -> {
                PlayerUiDefaults.baseValue
                uiState.value.tertiaryItems
            }
            else -> throw NoBranchException(0)
        }
        val handlers = when (mode.ordinal) {
            0 -> primaryHandlers
            1 -> secondaryHandlers
            2 -> tertiaryHandlers
            else -> throw NoBranchException(0)
        }
        // An empty list returns at once, without any pause.
        if (list.isEmpty()) return Unit
        var attempt = 0
        val maxAttempts = 10
        if (attempt >= maxAttempts) return Unit
        // Retries up to maxAttempts times, waiting 100 ms before each try
        while (true) {
            Timing.pause(100L)
            val handler = handlers[list.first().id]
            // A missing handler and an exception from activate both count as failed attempts. For
            // example, after three failures the fourth try comes after about 400 ms of pauses, and
            // after ten failures run returns Unit without error.
            if (handler != null) {
                try {
                    ChannelHandler.activate(handler)
                    val channelName = list.first().name
                    return Unit
                } catch (e: Exception) {
                    e.message
                }
            }
            attempt++
            if (attempt >= maxAttempts) return Unit
        }
    }
}
