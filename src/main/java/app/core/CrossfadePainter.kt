/*
 * Paints a timed crossfade from the start painter to the end painter, each scaled by the given
 * ContentScale and centred in the draw area. The clock starts at the first draw. Each draw turns
 * elapsed uptime into a fraction of durationMillis, draws both layers at alphas from that
 * fraction, and bumps a frame counter so that another draw follows. Once the fraction reaches 1,
 * the start painter is dropped and later draws show only the end painter.
 */
package app.core

import android.os.SystemClock
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isUnspecified
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.times
import kotlin.math.max

class CrossfadePainter(
    private var start: Painter?,
    private val end: Painter?,
    private val lerpStrategy: ContentScale,
    private val durationMillis: Int,
    private val reverse: Boolean
) : Painter() {
    private var currentFrame = mutableIntStateOf(0)
    private var startTimeMillis = -1L
    private var finished = false
    private var alpha = mutableFloatStateOf(1f)
    private var colorFilter = mutableStateOf<ColorFilter?>(null)

    /**
     * Returning true here and in applyColorFilter tells Painter these values are handled here, so
     * drawLayer multiplies them into both layers.
     */
    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha.floatValue = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter.value = colorFilter
        return true
    }

    /**
     * Reports the larger width and height of the two painters, with a null painter counting as
     * zero. After the fade ends, start is null, so this becomes the end painter's size.
     */
    override val intrinsicSize: Size get() {
        val startSize = start?.intrinsicSize ?: Size.Zero
        val endSize = end?.intrinsicSize ?: Size.Zero

        if (startSize.isUnspecified || endSize.isUnspecified) {
            return Size.Unspecified
        }

        return Size(
            max(
                startSize.width,
                endSize.width
            ),
            max(
                startSize.height,
                endSize.height
            )
        )
    }

    override fun DrawScope.onDraw() {
        val xg = this
        if (finished) {
            drawLayer(xg, end, alpha.floatValue)
            return
        }

        val now = SystemClock.uptimeMillis()
        if (startTimeMillis == -1L) startTimeMillis = now

        // Example with alpha 1 and 250 ms of a 1000 ms fade: the fraction is 0.25, so end is drawn
        // at 0.25 and start at 0.75 when reverse is set, or at 1 otherwise.
        val fraction = ((now - startTimeMillis).toFloat() / durationMillis).coerceIn(0f, 1f)
        val endAlpha = fraction * alpha.floatValue
        val startAlpha = if (reverse) alpha.floatValue - endAlpha else alpha.floatValue
        finished = fraction >= 1f

        drawLayer(xg, start, startAlpha)
        drawLayer(xg, end, endAlpha)

        if (finished) {
            start = null
        } else {
            // Reading and writing this state during draw makes Compose redraw, which keeps the
            // animation running until the fraction reaches 1.
            currentFrame.intValue++
        }
    }

    private fun drawLayer(xg: DrawScope, painter: Painter?, alpha: Float) {
        if (painter == null || alpha <= 0f) return

        val size = xg.size
        val intrinsicSize = painter.intrinsicSize
        val dstSize =
            if (intrinsicSize.isUnspecified || intrinsicSize.isEmpty() || size.isUnspecified || size.isEmpty()) {
                size
            } else {
                // Example: a 100x100 painter in a 200x100 area with Fit gets a factor of 1, so it
                // is drawn at 100x100 with a 50 inset on the left and right.
                val lerpedSize = lerpStrategy.computeScaleFactor(intrinsicSize, size)
                intrinsicSize * lerpedSize
            }

        val colorFilter = colorFilter.value
        if (size.isUnspecified || size.isEmpty()) {
            with(painter) { xg.draw(dstSize, alpha, colorFilter) }
        } else {
            val horizontalDifference = (size.width - dstSize.width) / 2
            val verticalDifference = (size.height - dstSize.height) / 2

            xg.drawContext.transform.inset(
                horizontalDifference,
                verticalDifference,
                horizontalDifference,
                verticalDifference
            )
            with(painter) { xg.draw(dstSize, alpha, colorFilter) }
            // The inset is undone so that the next layer starts again from the full area.
            xg.drawContext.transform.inset(
                -horizontalDifference,
                -verticalDifference,
                -horizontalDifference,
                -verticalDifference
            )
        }
    }
}
