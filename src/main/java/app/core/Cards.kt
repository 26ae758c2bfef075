/*
 * Static wrappers let Java code build an outlined Material 3 card: stroke turns a packed colour
 * and a width in dp into a BorderStroke, and outlinedCard passes that on as the border, replacing
 * null colours or elevation with the outlined defaults.
 */
package app.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** Material 3 OutlinedCard and its border for Java callers, and the file-download icon, built on first use and kept. */
object Cards {
    @JvmField var fileDownload: ImageVector? = null

    @JvmStatic
    fun stroke(color: Long, width: Float): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))

    /**
     * content arrives as Any and is cast without a check to a composable ColumnScope lambda, so
     * the caller must pass one.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun outlinedCard(
        modifier: Modifier,
        shape: Shape,
        colors: CardColors?,
        elevation: CardElevation?,
        border: BorderStroke,
        content: Any,
    ) = OutlinedCard(modifier, shape, colors ?: CardDefaults.outlinedCardColors(),
        elevation ?: CardDefaults.outlinedCardElevation(), border, content as @Composable ColumnScope.() -> Unit)
}
