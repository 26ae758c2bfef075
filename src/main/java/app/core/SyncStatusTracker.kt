package app.core

/**
 * Records when a sync poll started and whether it succeeded.
 */
class SyncStatusTracker {
    var startedAt: Long = 0L
    var succeeded: Boolean? = null

    fun markStarted(time: Long) {
        startedAt = time
    }

    fun complete(success: Boolean) {
        succeeded = success
    }

    fun markFailed() {
        succeeded = false
    }
}
