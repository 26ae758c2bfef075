package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * ProgressTickCollector's body: while [owner] ticks, each tick's position (in nanoseconds, at most
 * [duration]) is put into [target]. [completion] is the frame it was made for, null when started.
 */
class PlayerLoadLambda(
    private val target: TargetState,
    private val duration: Duration,
    private val channel: ReceiveChannel<Long>,
    private val owner: PlayerHost,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (tick in channel) {
            if (!owner.isTicking) break
            target.position = tick.coerceAtMost(duration.nanoseconds)
        }
    }
}
