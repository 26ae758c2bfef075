package app.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Material 3 Surface for Java callers: colours packed, elevations in dp; the colour defaults to the theme's surface
 * colour (the content root's call leaves it to the default), the content colour to the one for color. */
object Surfaces {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun surface(
        modifier: Modifier = Modifier,
        shape: Shape = RectangleShape,
        color: Long = MaterialTheme.colorScheme.surface.value.toLong(),
        contentColor: Long = contentColorFor(Color(color.toULong())).value.toLong(),
        tonalElevation: Float = 0f,
        shadowElevation: Float = 0f,
        border: BorderStroke? = null,
        content: Any,
    ) = Surface(modifier, shape, Color(color.toULong()), Color(contentColor.toULong()), tonalElevation.dp, shadowElevation.dp, border,
        content as @Composable () -> Unit)
}
