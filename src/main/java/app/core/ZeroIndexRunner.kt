/*
 * Scrolls a ScrollState back to offset 0, wrapped as a suspend block that a coroutine launch can
 * accept.
 */
package app.core

import androidx.compose.foundation.ScrollState

class ZeroIndexRunner(private val target: ScrollState) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // As the guide grid's keys launch it (KeyNavigationHandler).
    constructor(target: ScrollState, continuation: kotlin.coroutines.Continuation<*>?) : this(target)
    /**
     * The scope is unused, and the only work is the jump in execute.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = execute()

    suspend fun execute() {
        target.scrollTo(0)
    }
}
