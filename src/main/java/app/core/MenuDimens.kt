package app.core

import androidx.compose.ui.unit.dp

/** Menu dimensions: the vertical margin an exposed drop-down menu keeps from the window's edges. */
object MenuDimens {
    val verticalPadding = 48.dp
}
