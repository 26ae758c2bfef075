package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

// A long press on the player surface (GestureInputHandler kind 1): with gestures enabled it raises the state that a
// tap or a double tap (StateUpdater kinds 7 and 28) sets back to 0.
class SwipeDragHandler(
    @Suppress("UNUSED_PARAMETER") viewModel: PlayerViewModel,
    private val state: MutableState<Float>,
    private val enabled: Boolean
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        if (enabled) state.value = 1f
    }
}
