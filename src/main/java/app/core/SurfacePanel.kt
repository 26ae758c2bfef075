package app.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

// Material 3's Surface for Java callers: colours as raw Color values, elevations in dp, the default mask as given
// (the recently-watched screen's side panel).
object SurfacePanel {
    @JvmStatic
    @Composable
    fun render(
        modifier: Modifier = Modifier,
        shape: Shape? = RectangleShape,
        color: Long,
        contentColor: Long = contentColorFor(Color(color.toULong())).value.toLong(),
        tonalElevation: Float = 0f,
        shadowElevation: Float = 0f,
        border: BorderStroke? = null,
        content: Function2<Composer, Int, Any?>
    ) {
        Surface(modifier, shape ?: RectangleShape, Color(color.toULong()), Color(contentColor.toULong()), Dp(tonalElevation),
            Dp(shadowElevation), border) { content.invoke(currentComposer, 0) }
    }
}
