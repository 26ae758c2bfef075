/*
 * Runs a block tied to a lifecycle by calling observeLifecycle on the main dispatcher, passing
 * along the caller's scope as well.
 */
package app.core

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.collectInLifecycle(lifecycle: Lifecycle, block: suspend CoroutineScope.() -> Unit) {
    // Main.immediate runs the block right away, without re-dispatching, when the caller is already
    // on the main thread.
    withContext(Dispatchers.Main.immediate) {
        observeLifecycle(lifecycle, this@collectInLifecycle, block)
    }
}
