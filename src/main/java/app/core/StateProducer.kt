/*
 * Copies each value of a flow into Compose produced state through collectInLifecycle, and skips
 * collecting if the lifecycle is already destroyed.
 */
package app.core

import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow

private suspend fun <T> ProduceStateScope<T>.stateProducer(lifecycle: Lifecycle, flow: Flow<T>) {
    if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
        // coroutineScope supplies the CoroutineScope receiver that collectInLifecycle needs.
        coroutineScope {
            collectInLifecycle(lifecycle) { flow.collect { value = it } }
        }
    }
}
