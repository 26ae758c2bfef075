package app.core

import app.core.Yh1
import androidx.compose.ui.input.pointer.PointerInputEventHandler

internal suspend fun pointerInputSuspend(modifier: Yh1) {
    val delegate: PointerInputEventHandler = modifier.A
    // delegate is only the implicit receiver here; invoke is called on modifier.
    with(delegate) { modifier.invoke() }
}
