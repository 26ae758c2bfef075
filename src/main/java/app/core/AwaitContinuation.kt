/*
 * Suspends until the held value, cast to a Deferred, yields its result.
 */
package app.core

import kotlinx.coroutines.Deferred as AsyncResult

class AwaitContinuation(val value: Any) {

    suspend fun run(): Any? {
        return (value as AsyncResult<*>).await()
    }
}
