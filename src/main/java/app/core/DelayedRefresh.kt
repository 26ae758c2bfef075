package app.core

import kotlinx.coroutines.delay

/** Refresh items after a 1s delay. */
internal suspend fun runDelayedRefresh(item: Refreshable) {
    // Cancellation during the delay skips the refresh.
    delay(1000)
    item.refresh()
}
