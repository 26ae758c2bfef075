package app.core

class PollingContinuation(
    private val scroller: IndexRunner
) {
    suspend fun run() {
        val nextIndex = 0
        // Always scrolls to index zero, whatever the scroller's current position.
        IndexRunner.scrollTo(scroller, nextIndex)
    }
}
