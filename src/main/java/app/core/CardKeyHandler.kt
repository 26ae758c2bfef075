package app.core

import androidx.compose.runtime.State
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

/** A plan card's keys: the centre or Enter key, released on the focused card, clicks it. */
class CardKeyHandler(private val onClick: Function0<*>, private val focused: State<*>) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        if (focused.value != true || event.type != KeyEventType.KeyUp) return false
        if (event.key != Key.DirectionCenter && event.key != Key.Enter) return false
        onClick()
        return true
    }
}
