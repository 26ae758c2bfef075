package app.core

import androidx.compose.ui.focus.FocusRequester

/** FocusRequester.requestFocus() under the name the callers use. */
object FocusHandle {
    @JvmStatic
    fun focus(focusRequester: FocusRequester) {
        focusRequester.requestFocus()
    }
}
