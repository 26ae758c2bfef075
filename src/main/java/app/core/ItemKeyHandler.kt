package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

// A season row's keys (ListItemRenderer kind 2): the centre or Enter key, released on the focused
// row, opens the season as a tap does.
class ItemKeyHandler(
    private val handler: Function1<*, *>,
    private val season: UiEpisode,
    private val focused: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : (KeyEvent) -> Boolean {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(event: KeyEvent): Boolean {
        if (!focused.value || event.type != KeyEventType.KeyUp) return false
        if (event.key != Key.DirectionCenter && event.key != Key.Enter) return false
        (handler as (Any?) -> Any?)(season)
        return true
    }
}
