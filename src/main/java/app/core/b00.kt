package app.core

import androidx.compose.ui.focus.FocusRequester

/** FocusRequester.requestFocus() under the name the callers use. */
object b00 {
    @JvmStatic
    fun b(focusRequester: FocusRequester) {
        focusRequester.requestFocus()
    }
}
