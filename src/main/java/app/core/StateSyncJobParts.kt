package app.core

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import java.util.function.LongConsumer
import kotlin.coroutines.Continuation

/**
 * StateSyncJob's holder (its StateHolder<Boolean>, by import alias: the built StateHolder is another role): foundation's
 * text drag observer under the roles its callbacks cast it to: the drag's start point (OffsetListener), each drag
 * amount (LongConsumer, BinaryLambda kind 2), its stop and cancel (DialogListener's onConfirm and onCancel).
 */
interface DragObserver<T> : OffsetListener, LongConsumer, DialogListener

/**
 * The captures of foundation's per-gesture drag block (StateSyncJob), in the order of foundation 1.9.0's package-private
 * DragGestureDetectorKt$detectDragGestures$13: whether to await touch slop, the over-slop holder (a Ref.LongRef
 * there), the orientation lock, onDragStart, onDrag, onDragCancel, onDragEnd, and the caller's continuation.
 */
class GestureCallbacks(
    val shouldAwaitTouchSlop: Function0<*>,
    val overSlop: GestureState,
    val orientationLock: Orientation?,
    val onDragStart: Function3<*, *, *, *>,
    val onDrag: Function2<*, *, *>,
    val onDragCancel: Function0<*>,
    val onDragEnd: Function1<*, *>,
    val continuation: Continuation<*>?
)

/**
 * awaitEachGesture over that block, which is what foundation's public detectDragGestures runs: [callbacks] are handed on
 * to it. A shouldAwaitTouchSlop that returns no Boolean (a do-nothing callback) keeps foundation's default, true.
 */
@Suppress("UNCHECKED_CAST")
suspend fun PointerInputScope.detectGestures(callbacks: GestureCallbacks) = detectDragGestures(
    callbacks.orientationLock,
    callbacks.onDragStart as (PointerInputChange, PointerInputChange, Offset) -> Unit,
    callbacks.onDragEnd as (PointerInputChange) -> Unit,
    callbacks.onDragCancel as () -> Unit,
    { callbacks.shouldAwaitTouchSlop() != false },
    callbacks.onDrag as (PointerInputChange, Offset) -> Unit
)
