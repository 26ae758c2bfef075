package app.core

import kotlinx.coroutines.delay

/**
 * Clears the seek direction after a delay if it still holds the expected value.
 */
class DelayedClearJob(
    private val player: PlayerState2,
    private val expected: SeekDirection,
) {
    /**
     * Logic for the delayed clear operation.
     */
    suspend fun run() {
        delay(700)
        // The identity check means a direction set during the 700 ms wait is left untouched.
        if (player.seekDirection.value === expected) {
            player.seekDirection.value = null
        }
    }
}
