/*
 * Feeds owner.fling one gesture event at a time from owner.eventChannel, passing the start and
 * minimum distances from GestureDefaults converted to pixels. receive suspends between events, and
 * the loop ends once the scope is no longer active. The finally block clears owner.assetPath on
 * every exit, whether by return, cancellation or exception.
 */
package app.core

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class ChannelCollector(
    private val owner: FlingController
) {

    suspend fun run(scope: CoroutineScope) {
        try {
            // If the scope is already inactive, nothing is received and only the finally block
            // runs.
            if (scope.isActive) {
                var event = owner.eventChannel.receive()
                while (true) {
                    with(owner.density) {
                        owner.fling(owner.state as SessionStore, event, GestureDefaults.startDistance.toPx(), GestureDefaults.minDistance.toPx())
                    }
                    // Activity is checked after each fling, before waiting for the next event.
                    if (!scope.isActive)
                        break
                    event = owner.eventChannel.receive()
                }
                return
            }

        } finally {
            owner.assetPath = null
        }
    }

    /** run in the form FlowContinuation re-enters: the scope of the calling coroutine when none is handed in. */
    suspend fun collect(scope: Any?) = run(scope as? CoroutineScope ?: CoroutineScope(coroutineContext))
}
