package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

// A focus change of a key-driven item (ComposeLambda2's last kind): its focus flag follows it, and gaining the
// focus runs onFocused.
class FocusChangeHandler(
    private val onFocused: () -> Any?,
    private val focused: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : (FocusState) -> Unit {
    // A season row's focus (ListItemRenderer kind 2): only its focus flag follows.
    constructor(focused: MutableState<Boolean>, kind: Int) : this({}, focused, kind)

    override fun invoke(state: FocusState) {
        focused.value = state.isFocused
        if (state.isFocused) onFocused()
    }
}
