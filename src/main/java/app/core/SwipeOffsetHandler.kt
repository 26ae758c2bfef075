package app.core

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

// A tap on the genre list's header while the list is open (GestureInputHandler kind 0): with taps enabled, the list
// folds away.
class SwipeOffsetHandler(
    private val enabled: Boolean,
    private val uiState: PlayerUiState,
    @Suppress("UNUSED_PARAMETER") scope: PointerInputScope,
    private val viewModel: PlayerViewModel
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        if (enabled && !uiState.isGenreListCollapsed) viewModel.toggleGameListExpanded()
    }
}
