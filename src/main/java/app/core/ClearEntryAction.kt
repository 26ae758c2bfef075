package app.core

import android.view.KeyEvent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

/**
 * The key handler of a recent search row: SELECT or ENTER picks the text; Up on the first row
 * hands focus back to the search field and drops the row's highlight.
 */
class ClearEntryAction(
    private val onSelect: Function1<*, *>,
    private val text: String,
    private val index: Int,
    private val searchFocus: FocusRequester,
    private val hovered: MutableState<Boolean>
) : Function1<Any?, Boolean> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Boolean {
        val event: KeyEvent = (p1 as KeyEventWrapper).event
        if (event.action != KeyEvent.ACTION_DOWN) return false
        return when (event.keyCode) {
            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                (onSelect as Function1<String, Any?>).invoke(text)
                true
            }
            KeyEvent.KEYCODE_DPAD_UP -> {
                if (index != 0) return false
                hovered.value = false
                searchFocus.requestFocus()
                true
            }
            else -> false
        }
    }
}
