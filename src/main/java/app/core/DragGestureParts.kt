package app.core

import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.positionChange
import kotlin.math.abs
import kotlin.math.sign

/*
 * The steps of the one-axis (vertical) drag loop StreamResolver runs over a gesture's event scope: waiting
 * for the touch slop, then following the pointer until it is lifted.
 */

/** Consumes the change that passed the slop and keeps the distance moved beyond it in [overSlop]. */
class SlopTracker(private val overSlop: GestureState, @Suppress("unused") private val kind: Int) : (PointerInputChange, Float) -> Unit {
    override fun invoke(change: PointerInputChange, over: Float) {
        change.consume()
        overSlop.value = over
    }
}

/** Hands each move of the drag to [onDrag] with its vertical distance, and consumes it. */
class DragRelay(@Suppress("unused") private val kind: Int, private val onDrag: (PointerInputChange, Float) -> Unit) : (PointerInputChange) -> Unit {
    override fun invoke(change: PointerInputChange) {
        onDrag(change, change.positionChange().y)
        change.consume()
    }
}

/**
 * Waits until [pointerId] (or, once it is lifted, another pressed pointer) has moved vertically past the touch
 * slop, then calls [onSlop] with the change and the distance beyond the slop. Returns that change if onSlop
 * consumed it; null when the pointer is lifted with none other down, or another handler consumed the change.
 */
suspend fun DefaultState.awaitSlop(
    scope: FlowCollectorScope,
    pointerId: PointerId,
    @Suppress("UNUSED_PARAMETER") type: PointerType,
    onSlop: SlopTracker,
): PointerInputChange? {
    val slop = scope.clock().touchSlop
    var pointer = pointerId
    var moved = 0f
    while (true) {
        val event = scope.request(PathMetadata.Main)
        val change = event.changes.firstOrNull { it.id == pointer } ?: return null
        if (change.isConsumed) return null
        if (change.changedToUpIgnoreConsumed()) {
            pointer = event.changes.firstOrNull { it.pressed }?.id ?: return null
            continue
        }
        moved += change.positionChange().y
        if (abs(moved) < slop) {
            // Children see the event first; one that consumes it cancels the drag.
            scope.request(PathMetadata.Final)
            if (change.isConsumed) return null
        } else {
            onSlop(change, moved - sign(moved) * slop)
            if (change.isConsumed) return change
            moved = 0f
        }
    }
}

/**
 * Follows [pointerId] (or another pressed pointer once it is lifted), handing each move to [onDrag]. Returns true
 * when the last pointer is lifted, false when the pointer is gone or another handler consumed its change.
 */
suspend fun DefaultState.drag(scope: FlowCollectorScope, pointerId: PointerId, onDrag: DragRelay): Boolean {
    var pointer = pointerId
    while (true) {
        val event = scope.request(PathMetadata.Main)
        val change = event.changes.firstOrNull { it.id == pointer } ?: return false
        if (change.changedToUpIgnoreConsumed()) {
            pointer = event.changes.firstOrNull { it.pressed }?.id ?: return true
            continue
        }
        if (change.isConsumed) return false
        if (change.positionChange().y != 0f) onDrag(change)
    }
}
