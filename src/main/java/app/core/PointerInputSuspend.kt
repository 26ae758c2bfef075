/*
 * Runs a pointer-input node's event handler with the node itself as the PointerInputScope.
 */
package app.core

import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.input.pointer.PointerInputEventHandler

internal suspend fun <T> pointerInputSuspend(modifier: T) where T : SuspendingPointerInputModifierNode, T : PointerInputScope {
    val delegate: PointerInputEventHandler = modifier.pointerInputEventHandler
    // with brings delegate into scope, so invoke resolves to the handler's PointerInputScope
    // extension.
    with(delegate) { modifier.invoke() }
}
