/*
 * Draws a vector image through a VectorRenderer, keeping alpha and color filter on the painter and
 * passing both into every draw. onDraw mirrors the image around its center for right-to-left
 * layouts only when the visible flag is set. After each draw it records the current rotation
 * value.
 */
package app.core

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

class SpinnerPainter(c: VectorGroup) : BasePainter() {
    private val size = mutableStateOf(SizeValue(0L))
    private val visible = mutableStateOf(false)
    /**
     * The renderer's invalidate callback is a TaskRunner bound to this painter.
     */
    private val delegate = VectorRenderer(c).apply { invalidateCallback = TaskRunner(this@SpinnerPainter, 25) }
    @JvmField internal val rotation = androidx.compose.runtime.mutableIntStateOf(0)
    /**
     * Stays -1 until the first draw has finished.
     */
    @JvmField internal var lastIndex: Int = -1
    private var colorFilter: PaintFilter? = null
    private var alpha = 1f

    override fun setAlpha(alpha: Float) { this.alpha = alpha }

    override fun setColorFilter(colorFilter: PaintFilter?) {
        this.colorFilter = colorFilter
    }

    override fun getIntrinsicSize(): Long = size.value.packedValue

    override fun onDraw(drawScope: CanvasScope) {
        // A filter set on the painter takes priority; otherwise the renderer's filterState is
        // used, and either may be null.
        val filter = colorFilter ?: (delegate.filterState.value as PaintFilter?)
        if (visible.value && (drawScope.layoutDirection == Direction.Rtl)) {
            // Mirror horizontally around the center for right-to-left layouts
            val ctx = drawScope.drawContext
            val center = ctx.center()
            val canvasContext = ctx.canvasContext
            val original = canvasContext.size()
            // Saving before the scale and restoring in finally undoes the flip and the canvas size
            // even if draw throws.
            canvasContext.canvas().save()
            try {
                (canvasContext.transform as TransformOps).scale(-1f, 1f, center)
                delegate.draw(drawScope, alpha, filter)
            } finally {
                canvasContext.canvas().restore()
                canvasContext.setSize(original)
            }
        } else {
            delegate.draw(drawScope, alpha, filter)
        }
        lastIndex = rotation.intValue
    }
}
