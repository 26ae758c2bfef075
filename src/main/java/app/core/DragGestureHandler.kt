package app.core

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.coroutines.Continuation

// The four handlers of a vertical drag (GestureInputHandler's default kind), run by BorderUtil.handleGestures:
// drag start, each vertical step, drag end and drag cancel.
class DragGestureHandler(
    @JvmField val onDragStart: (Any?) -> Any?,
    @JvmField val onVerticalDrag: (PointerInputChange, Float) -> Unit,
    @JvmField val onDragEnd: () -> Unit,
    @JvmField val onDragCancel: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) {
    fun start(offset: Offset) {
        onDragStart(offset)
    }
}
