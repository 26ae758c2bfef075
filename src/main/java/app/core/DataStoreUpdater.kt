/*
 * Runs a suspend transform on the held data under a lock, but only while initialization is still
 * in progress. A changed result goes to valueSink before it is stored.
 */
package app.core

class DataStoreUpdater(
    val mutex: ResourceLock,
    val initState: Settings3,
    val dataHolder: ResultHolder,
    val valueSink: DownloadSession,
) {
    suspend fun updateData(transform: suspend (Any?) -> Any?): Any? {
        mutex.lock()
        try {
            if (initState.finished)
                throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
            val newData = transform(dataHolder.value)
            // If the result equals the current value, the sink is skipped and the existing value
            // is kept.
            if (newData != dataHolder.value) {
                valueSink.execute(newData, false)
                dataHolder.value = newData
            }
            return dataHolder.value
        } finally {
            // Unlocking in finally releases the lock even when the init check or the transform
            // throws.
            mutex.unlock(null)
        }
    }
}
