/*
 * Suspends on target's call with both stored strings, casting target to AsyncResult.
 */
package app.core

class RemoteCallContinuation(
    private val target: Any,
    private val first: String,
    private val second: String,
) {
    suspend operator fun invoke(): Any? {
        return (target as AsyncResult).call(first, second)
    }
}
