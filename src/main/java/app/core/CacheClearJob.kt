package app.core

import androidx.compose.foundation.gestures.Orientation
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// PlayerSession's drag-stop launch: the stop callback gets the packed velocity's axis value, negated when reversed.
class CacheClearJob(
    private val session: PlayerSession,
    private val velocity: Long,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bits = if (session.dispatcher == Orientation.Vertical) velocity.toInt() else (velocity ushr 32).toInt()
        val axis = Float.fromBits(bits) * (if (session.dragging) -1f else 1f)
        @Suppress("UNCHECKED_CAST")
        (session.endAnchor as suspend (CoroutineScope, Float) -> Unit)(scope, axis)
    }
}
