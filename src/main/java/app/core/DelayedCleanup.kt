package app.core

import kotlinx.coroutines.delay

class DelayedCleanup(private val cleaner: ItemState) {
    suspend operator fun invoke() {
        // Waits 100 ms before releasing. Only IllegalStateException is swallowed; any other
        // exception propagates.
        delay(100)
        try {
            cleaner.release()
        } catch (e: IllegalStateException) {
            // Cleanup errors are ignored.
        }
    }
}
