package app.core

import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.LayoutDirection

/** Places a popup beside its anchor (ObjectHolder): sizes and the result are packed x (high 32 bits) and y (low). */
interface PopupPlacer {
    fun calculatePosition(anchor: IntRect, windowSize: Long, direction: LayoutDirection, popupSize: Long): Long
}
