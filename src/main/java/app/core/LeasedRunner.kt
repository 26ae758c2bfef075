/*
 * Runs client.openSession under the mutex, so callers sharing it open sessions one at a time;
 * runInterruptible runs the blocking call on EffectDispatcher and interrupts it on cancellation.
 */
package app.core

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class LeasedRunner(
    val client: ManagedResource,
    val cache: CacheStore,
    val mutex: Mutex,
    val options: RequestOptions
) {
    suspend fun fetchLocked(): LoadResult {
        return mutex.withLock {
            runInterruptible(EffectDispatcher) {
                client.openSession(cache, options)
            }
        }
    }
}
