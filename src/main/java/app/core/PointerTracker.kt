package app.core

import androidx.compose.ui.geometry.Offset

/** The pointer SelectedItemSync follows: its id (-1 once none is left) and position. */
class PointerTracker {
    var selectedId = -1L
    var selectedValue = Offset.Zero
}
