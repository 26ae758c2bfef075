package app.core

class DelayedCall2 {
    /**
     * Waits 100 ms, then releases. With shouldDelay false, release is never called.
     */
    suspend fun run(shouldDelay: Boolean, currentMsg: ItemState) { if (shouldDelay) { kotlinx.coroutines.delay(100); currentMsg.release() } }
}
