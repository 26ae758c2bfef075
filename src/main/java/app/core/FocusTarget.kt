package app.core

import androidx.compose.ui.focus.FocusRequester

/** FocusRequester.requestFocus() under the name the callers use. */
object FocusTarget {
    @JvmStatic
    fun request(focusRequester: FocusRequester) {
        focusRequester.requestFocus()
    }

    @JvmStatic
    fun requestFocus(focusRequester: FocusRequester) {
        focusRequester.requestFocus()
    }
}
