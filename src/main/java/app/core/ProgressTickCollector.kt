/*
 * Starts the tick work in a child coroutine scope only while the owner is ticking and has a tick
 * channel; otherwise it returns at once.
 */
package app.core

import kotlinx.coroutines.coroutineScope

class ProgressTickCollector(private val owner: PlayerHost) : ComposableFunction3 {
    override suspend operator fun invoke(target: TargetState, duration: Duration) {
        val channel = owner.tickChannel
        if (owner.isTicking && channel != null) {
            coroutineScope(PlayerLoadLambda(target, duration, channel, owner, null))
        }
    }
}
