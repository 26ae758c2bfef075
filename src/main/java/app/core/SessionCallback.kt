/*
 * Turns drag gestures into calls on a BaseSession. A drag the session's config accepts stores its
 * start position; ending the drag clears the entry with the release velocity, capped at the
 * maximum fling velocity; cancelling resumes from the cache. Touch slop is awaited only while the
 * session is not ready.
 */
package app.core

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.util.packFloats
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * The pointer-input handler of a BaseSession's node (kind 2, the one its node creates): a drag the
 * session's config accepts starts, stops or cancels the session's drag interaction.
 */
class SessionCallback(private val session: BaseSession, @Suppress("unused") private val kind: Int) :
    PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // One tracker per handler run, fed the down, each drag change and the up. It is reset
        // after each velocity is computed, so the next drag starts empty.
        val velocityTracker = VelocityTracker()
        coroutineScope {
            detectDragGestures(
                orientationLock = session.scope,
                onDragStart = { down, slopTriggerChange, postSlopOffset ->
                    if (session.config(down) == true) {
                        velocityTracker.addPointerInputChange(down)
                        // The start is the point where the slop was crossed. For example, a change
                        // at (30, 0) with a post-slop offset of (2, 0) gives (28, 0).
                        val start = slopTriggerChange.position - postSlopOffset
                        launch { BaseSession.storeCacheEntry(session, ElapsedTimeEvent(start.packedValue)) }
                    }
                },
                onDragEnd = { up ->
                    velocityTracker.addPointerInputChange(up)
                    val max = viewConfiguration.maximumFlingVelocity
                    val velocity = velocityTracker.calculateVelocity(Velocity(max, max))
                    velocityTracker.resetTracking()
                    launch { BaseSession.clearCacheEntry(session, CacheClearRequest(packFloats(velocity.x, velocity.y))) }
                },
                onDragCancel = { launch { BaseSession.resumeFromCache(session) } },
                shouldAwaitTouchSlop = { !session.isReady() },
                onDrag = { change, _ -> velocityTracker.addPointerInputChange(change) },
            )
        }
    }
}
