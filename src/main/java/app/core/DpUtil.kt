package app.core

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Shapes under the names the callers use: rounded corners given in dp as a plain float, circle, rectangle. */
object DpUtil {
    @JvmField val SHAPE_DEFAULT: Shape = RectangleShape
    @JvmField val circleShape: Shape = CircleShape

    @JvmStatic fun roundedShape(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
    @JvmStatic fun roundedCornerShape(radius: Float): Shape = roundedShape(radius)
    @JvmStatic fun roundedCorner(radius: Float): Shape = roundedShape(radius)
    @JvmStatic fun roundedCorners(radius: Float): Shape = roundedShape(radius)
    @JvmStatic fun dp(radius: Float): Shape = roundedShape(radius)
    @JvmStatic fun toDp(radius: Float): Shape = roundedShape(radius)
}
