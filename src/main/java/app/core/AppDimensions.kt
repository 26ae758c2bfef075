package app.core

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

// The shape of the app's dialog cards (LocalPortalOverwriteWarningDialog's): a dialog's rounded corners.
object AppDimensions {
    @JvmField val dialogShape: Shape = RoundedCornerShape(28.dp)
}
