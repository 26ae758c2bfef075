/*
 * Draws one labelled colour circle: a column centres a filled, outlined circle above its label in
 * the labelSmall style.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The colour swatches of a theme card (ThemeCardContent2): a circle of the colour (packed), its role named under it. */
object ThemeSwatches {
    @JvmStatic
    @Composable
    fun colorCircle(color: Long, label: String, size: Float) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The packed long becomes a Color through its unsigned bits. The fill and the 1 dp
            // border share one CircleShape, and the border takes the theme's outline colour. The
            // size argument is taken in dp.
            Box(Modifier.size(size.dp).background(Color(color.toULong()), CircleShape).border(1.dp, MaterialTheme.colorScheme.outline, CircleShape))
            Text(label, style = MaterialTheme.typography.labelSmall)
        }
    }
}
