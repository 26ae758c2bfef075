package app.core

import androidx.compose.ui.geometry.Offset

object DragAndSnapDefaults {
    /** The over-slop a drag starts from before touch slop is crossed. */
    val threshold: Offset = Offset.Zero
}
