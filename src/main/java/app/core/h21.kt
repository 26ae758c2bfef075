package app.core

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** RoundedCornerShape under the callers' short name: the circle shape, and every corner rounded by the same dp. */
object h21 {
    @JvmField val a: RoundedCornerShape = CircleShape

    @JvmStatic fun a(cornerDp: Float): RoundedCornerShape = RoundedCornerShape(cornerDp.dp)
}
