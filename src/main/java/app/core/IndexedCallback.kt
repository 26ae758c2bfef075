package app.core

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.isSecondaryPressed

/** Pointer handlers by kind; kind 6: a secondary-button press on a ComposeContentHolder shows its context menu. */
class IndexedCallback(private val target: Any?, private val kind: Int) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        val holder = target as ComposeContentHolder
        awaitEachGesture {
            val event = awaitPointerEvent()
            if (event.type == PointerEventType.Press && event.buttons.isSecondaryPressed) {
                val change = event.changes.first()
                change.consume()
                holder.showContextMenu(change.position)
            }
        }
    }
}
