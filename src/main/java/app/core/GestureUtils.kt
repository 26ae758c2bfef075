package app.core

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/** Pointer helpers for RetryingCoroutine's gesture loop. */
object GestureUtils {
    /** Returns once no pointer is pressed, reading events at [pass]. */
    suspend fun awaitPointersUp(scope: AwaitPointerEventScope, pass: PointerEventPass) {
        val awaitUp: suspend AwaitPointerEventScope.() -> Unit = {
            while (currentEvent.changes.any { it.pressed }) {
                awaitPointerEvent(pass)
            }
        }
        awaitUp(scope)
    }
}
