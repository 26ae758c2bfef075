/*
 * Runs one pointer drag as a suspending gesture. It waits for a down, optionally for touch slop on
 * the locked axis, then streams moves to the callbacks until the pointer lifts or the drag is
 * cancelled. overSlop is a slot shared with the callers: it is reset at each start, filled by the
 * slop callbacks, and its value goes to onDragStart and the first move.
 */
package app.core

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitHorizontalTouchSlopOrCancellation
import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.foundation.gestures.awaitVerticalTouchSlopOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.foundation.gestures.verticalDrag
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import kotlin.coroutines.Continuation

/** The session's orientation lock, which it holds as scope. */
val BaseSession.dragState: Orientation? get() = scope

/**
 * One drag gesture: waits for a down, then (when shouldAwaitTouchSlop says so) for touch slop along the locked axis,
 * reports the start and every move, and ends with onDragEnd(last change) or onDragCancel().
 */
class RetryBlock(
    private val shouldAwaitTouchSlop: Step,
    private val overSlop: ResultSlot,
    private val orientationLock: Orientation?,
    private val onDragStart: DragAndSnapLambda,
    private val onDrag: Observer,
    private val onDragCancel: Step,
    private val onDragEnd: DispatchLambda2,
    // The continuation slot a fresh block is given (always null).
    @Suppress("unused") private val completion: Continuation<Unit>?,
) {
    /** The gesture body, run once per gesture by ContextRunner.runWith. */
    val gesture: suspend AwaitPointerEventScope.() -> Unit = gesture@{
        // Listens in the Initial pass and accepts downs that are already consumed, so this
        // detector sees the press before children handle it.
        val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        // Reset for each gesture so an offset from an earlier drag never leaks into this one.
        overSlop.value = DragAndSnapDefaults.threshold
        // Only a true result waits for slop; false or null start the drag at the down itself.
        val start = if (shouldAwaitTouchSlop() == true) {
            when (orientationLock) {
                // Axis-locked slop reports a single float, which is placed on its axis: 12f of
                // horizontal over-slop becomes Offset(12f, 0f).
                Orientation.Horizontal -> awaitHorizontalTouchSlopOrCancellation(down.id) { change, over ->
                    change.consume(); overSlop.value = Offset(over, 0f)
                }
                Orientation.Vertical -> awaitVerticalTouchSlopOrCancellation(down.id) { change, over ->
                    change.consume(); overSlop.value = Offset(0f, over)
                }
                null -> awaitTouchSlopOrCancellation(down.id) { change, over ->
                    change.consume(); overSlop.value = over
                }
            }
        } else {
            down
        }
        // Null means the pointer went up or was consumed before slop, so no callback runs at all.
        if (start == null) return@gesture
        @Suppress("UNCHECKED_CAST")
        val move = onDrag as (PointerInputChange, Offset) -> Unit
        onDragStart(down, start, overSlop.value)
        move(start, overSlop.value as Offset)
        var last = start
        val onEach: (PointerInputChange) -> Unit = { change ->
            last = change
            move(change, change.positionChange())
            change.consume()
        }
        // Each returns true when the pointer lifts and false when another handler consumes its
        // movement.
        val ended = when (orientationLock) {
            Orientation.Horizontal -> horizontalDrag(start.id, onEach)
            Orientation.Vertical -> verticalDrag(start.id, onEach)
            null -> drag(start.id, onEach)
        }
        // last is the final change seen, or start when no move followed.
        if (ended) onDragEnd.invoke(last) else onDragCancel()
    }
}
