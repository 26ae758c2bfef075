/*
 * Follows one pressed pointer inside a pointer-input scope and writes its id and position into the
 * controller. It starts at the first down, then handles each Main-pass event in turn. It ends once
 * no pointer is pressed.
 */
package app.core

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

class SelectedItemSync(private val controller: PointerTracker) {

    suspend fun AwaitPointerEventScope.run() {
        val initial = awaitFirstDown()
        controller.selectedId = initial.id.value
        controller.selectedValue = initial.position

        while (true) {
            val items = awaitPointerEvent(PointerEventPass.Main).changes
                .filter { it.pressed }
            // The previous selection is read before reselecting, so the same finger stays tracked
            // while it remains down. A new pointer is picked only when that finger lifts.
            val currentId = controller.selectedId

            // Keep following the tracked item, or fall back to the first remaining one
            val selected = items.firstOrNull { it.id.value == currentId } ?: items.firstOrNull()
            selected?.let {
                controller.selectedId = it.id.value
                controller.selectedValue = it.position
            }

            // After the last pointer lifts, selectedId becomes -1 but selectedValue keeps the last
            // position.
            if (items.isEmpty()) {
                controller.selectedId = -1L
                break
            }
        }
    }
}
