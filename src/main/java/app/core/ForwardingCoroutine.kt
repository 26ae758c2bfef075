/*
 * Runs the stored suspend block with the given scope and returns Unit in place of the block's
 * result.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class ForwardingCoroutine(val block: suspend (CoroutineScope) -> Any?) {
    suspend fun run(scope: CoroutineScope): Any? {
        block(scope)
        return Unit
    }
}
