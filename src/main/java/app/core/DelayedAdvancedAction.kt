package app.core

import kotlinx.coroutines.delay

/**
 * Activation happens only on the Advanced tab with a non-null target, after a 100 ms delay.
 */
class DelayedAdvancedAction(
    private val mode: MainTab,
    private val target: ItemState?
) {

    suspend fun run() {
        if (mode == MainTab.Advanced && target != null) {
            delay(100L)
            ItemState.activate(target)
        }
    }
}
