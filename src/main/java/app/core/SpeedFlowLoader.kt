/*
 * Measures one pointer gesture for the shared CounterState. It resets the offset on the first
 * touch, waits for an event in which all pointers are up, then stores the displacement from the
 * down position to the first lifted change.
 */
package app.core

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp

class SpeedFlowLoader(private val valueState: CounterState) {
    suspend operator fun AwaitPointerEventScope.invoke() {
        // Passing false accepts a down that is already consumed. The Initial pass sees events
        // before child elements do.
        val down = awaitFirstDown(false, PointerEventPass.Initial)
        valueState.offset.value = Offset.Zero
        // Wait for an event in which every pointer has been lifted
        var up: PointerInputChange
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Initial)
            if (event.changes.all { it.changedToUp() }) {
                up = event.changes[0]
                break
            }
        }
        // For example, a down at (10, 20) and an up at (110, 20) store Offset(100, 0).
        valueState.offset.value = up.position - down.position
    }
}
