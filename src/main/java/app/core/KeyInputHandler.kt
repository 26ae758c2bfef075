package app.core

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyInputModifierNode

/**
 * Compose's key input node in the form KeyHandlerView implements: onKeyDown gets each key event,
 * onKeyUp each pre-key event (the one sent before the focused node's own), as the Android event.
 */
interface KeyInputHandler : KeyInputModifierNode {
    fun onKeyDown(keyEvent: android.view.KeyEvent): Boolean

    fun onKeyUp(keyEvent: android.view.KeyEvent): Boolean

    override fun onKeyEvent(event: KeyEvent): Boolean = onKeyDown(event.nativeKeyEvent)

    override fun onPreKeyEvent(event: KeyEvent): Boolean = onKeyUp(event.nativeKeyEvent)
}
