package app.core

import app.core.AI0
import app.core.Fb1
import app.core.Qn
import app.core.gI1
import app.core.lc0
import app.core.pK1
import app.core.vC
import app.core.xg0
import android.os.SystemClock
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import kotlin.math.max

// Packed value of an unspecified size.
private const val UNSPECIFIED_SIZE = 9205357640488583168L

class CrossfadePainter(
    private var start: AI0?,
    private val end: AI0?,
    private val lerpStrategy: vC,
    private val durationMillis: Int,
    private val reverse: Boolean
) : AI0() {
    private var currentFrame = mutableIntStateOf(0)
    private var startTimeMillis = -1L
    private var finished = false
    private var alpha = mutableFloatStateOf(1f)
    private var colorFilter = mutableStateOf<Qn?>(null)

    override fun a(alpha: Float) {
        this.alpha.floatValue = alpha
    }

    override fun b(colorFilter: Qn?) {
        this.colorFilter.value = colorFilter
    }

    /**
     * A missing painter counts as size 0L; if either side is unspecified, the result is
     * unspecified.
     */
    override fun e(): Long {
        val startSize = start?.e() ?: 0L
        val endSize = end?.e() ?: 0L

        if (startSize == UNSPECIFIED_SIZE || endSize == UNSPECIFIED_SIZE) {
            return UNSPECIFIED_SIZE
        }

        // Each component is the larger of the two painters' values, so the result covers both.
        return lc0.g(
            max(
                Fb1.d(startSize),
                Fb1.d(endSize)
            ),
            max(
                Fb1.b(startSize),
                Fb1.b(endSize)
            )
        )
    }

    /**
     * Once the fade has completed, only end is drawn, at the current alpha.
     */
    override fun f(xg: xg0) {
        if (finished) {
            drawLayer(xg, end, alpha.floatValue)
            return
        }

        val now = SystemClock.uptimeMillis()
        // The clock starts at the first draw, not at construction.
        if (startTimeMillis == -1L) startTimeMillis = now

        // e.g. durationMillis 400, 100 ms elapsed, alpha 1: fraction 0.25, end drawn at 0.25,
        // start at 0.75 when reverse, otherwise at 1.
        val fraction = ((now - startTimeMillis).toFloat() / durationMillis).coerceIn(0f, 1f)
        val endAlpha = fraction * alpha.floatValue
        val startAlpha = if (reverse) alpha.floatValue - endAlpha else alpha.floatValue
        finished = fraction >= 1f

        drawLayer(xg, start, startAlpha)
        drawLayer(xg, end, endAlpha)

        // Dropping start after the last frame leaves only end for later draws.
        if (finished) {
            start = null
        } else {
            currentFrame.intValue++
        }
    }

    private fun drawLayer(xg: xg0, painter: AI0?, alpha: Float) {
        // Null painters and non-positive alpha draw nothing.
        if (painter == null || alpha <= 0f) return

        val drawScope = xg.a_3
        val size = drawScope.e()
        val intrinsicSize = painter.e()
        val dstSize =
            if (intrinsicSize == UNSPECIFIED_SIZE || Fb1.e(intrinsicSize) || size == UNSPECIFIED_SIZE || Fb1.e(size)) {
                size
            } else {
                val lerpedSize = lerpStrategy.f(intrinsicSize, size)
                pK1.d0(intrinsicSize, lerpedSize)
            }

        val colorFilter = colorFilter.value
        if (size == UNSPECIFIED_SIZE || Fb1.e(size)) {
            painter.d(xg, dstSize, alpha, colorFilter)
        } else {
            // Half the leftover space on each side centers the layer, e.g. 1000 against 800 gives
            // 100.
            val horizontalDifference = (Fb1.d(size) - Fb1.d(dstSize)).toFloat() / 2
            val verticalDifference = (Fb1.b(size) - Fb1.b(dstSize)).toFloat() / 2

            (drawScope.b.b as gI1).y(
                horizontalDifference,
                verticalDifference,
                horizontalDifference,
                verticalDifference
            )
            // The shift is undone with negated values after drawing, so the next layer starts
            // unshifted.
            painter.d(xg, dstSize, alpha, colorFilter)
            (drawScope.b.b as gI1).y(
                -horizontalDifference,
                -verticalDifference,
                -horizontalDifference,
                -verticalDifference
            )
        }
    }
}
