package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

/** The scope a popup's tap detector runs in. */
typealias ScriptScope = PointerInputScope

/** A popup's shown flag. */
typealias StateStore = MutableState<Boolean>

/** Kind 1, a popup's tap (launchPopupCoroutine): clears the popup's shown flag. */
class PopupFlowCollector(private val content: StateStore, @Suppress("UNUSED_PARAMETER") kind: Int) : suspend () -> Unit {
    override suspend fun invoke() {
        content.value = false
    }
}
