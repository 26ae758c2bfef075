package app.core

class SuspendingWorker(
    private val worker: ItemState
) {

    suspend fun run() {
        // No try or dispatcher here, so exceptions and cancellation reach the caller.
        worker.execute()
    }
}
