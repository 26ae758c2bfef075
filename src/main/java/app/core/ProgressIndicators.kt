package app.core

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/** Material 3 progress indicators for Java callers: colours packed, the stroke cap as its int value (0 butt, 1 round, 2 square), sizes in dp. */
object ProgressIndicators {
    @JvmStatic
    @Composable
    fun linearProgressIndicator(
        progress: () -> Float,
        modifier: Modifier,
        color: Long,
        trackColor: Long,
        strokeCap: Int,
        gapSize: Float,
        drawStopIndicator: DrawScope.() -> Unit,
    ) = LinearProgressIndicator(
        progress, modifier, Color(color.toULong()), Color(trackColor.toULong()),
        when (strokeCap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt }, gapSize.dp, drawStopIndicator,
    )
}
