/*
 * Suspends until the wrapped Deferred completes, then returns its result untyped.
 */
package app.core

import kotlinx.coroutines.Deferred

class DeferredAwaiter(
    private val source: Deferred<*>
) {
    suspend fun await(): Any? {
        return source.await()
    }
}
