package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

/**
 * One-argument callbacks on a MutableState, by kind. Kinds 8, 9 and 10 are the TV browser panes'
 * key handlers: a key event inside the Categories, Channels or Program pane makes that pane (0, 1
 * or 2) the selected one and passes the event on. The focus kinds (13, 16, 19) keep the state equal
 * to the focus; any other kind sets the state to the value it is given.
 */
class StateToggler(state: MutableState<*>, private val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    private val state = state as MutableState<Any?>

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            8, 9, 10 -> {
                state.value = kind - 8
                return false
            }
            13, 16, 19 -> state.value = (p1 as FocusState).isFocused
            else -> state.value = p1
        }
        return Unit
    }
}
