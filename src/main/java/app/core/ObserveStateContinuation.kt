/*
 * Tracks snapshot reads of the record's observed block. Then, under the record's mutex, it stores
 * the source value and resumes any waiting continuation with it.
 */
package app.core

import kotlin.coroutines.resume

/**
 * Wrapper for an observe-state coroutine resumption.
 */
class ObserveStateContinuation(private val target: AbstractResourceHolder) {
    suspend fun run() {
        val self = target as MutableRecord
        SnapshotObservation.snapshotObserver.value.observeReads(self, SnapshotObservation.onChanged, self.observedBlock)
        self.mutex.lock()
        try {
            self.lastValue = self.source.value
            self.continuation?.resume(self.source.value)
            // Cleared so that a later run cannot resume it a second time.
            self.continuation = null
        } finally {
            self.mutex.unlock()
        }
    }
}
