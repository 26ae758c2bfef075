package app.core

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.LayoutDirection

/** The layout direction a painter draws in (ui's LayoutDirection). */
typealias Direction = LayoutDirection

/** A painter's colour filter (ui-graphics' ColorFilter). */
typealias PaintFilter = ColorFilter

/** The transform of a draw context (ui-graphics' DrawTransform: scale about a pivot). */
typealias TransformOps = DrawTransform

/**
 * The app's painter: a ui-graphics Painter whose alpha, colour filter, intrinsic size (packed) and
 * drawing its subclass takes through these members.
 */
abstract class BasePainter : Painter() {
    abstract fun setAlpha(alpha: Float)

    abstract fun setColorFilter(colorFilter: PaintFilter?)

    abstract fun getIntrinsicSize(): Long

    abstract fun onDraw(drawScope: CanvasScope)

    override fun applyAlpha(alpha: Float): Boolean {
        setAlpha(alpha)
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        setColorFilter(colorFilter)
        return true
    }

    override val intrinsicSize: Size
        get() = getIntrinsicSize().let { Size(Float.fromBits((it shr 32).toInt()), Float.fromBits(it.toInt())) }

    override fun DrawScope.onDraw() = onDraw(CanvasScope(this))
}

/** The DrawScope a BasePainter draws into: its direction, centre and draw context. */
class CanvasScope(@JvmField val scope: DrawScope) {
    val layoutDirection: Direction get() = scope.layoutDirection
    val drawContext: CanvasScope get() = this
    val canvasContext: CanvasContext get() = CanvasContext(scope.drawContext)

    fun center() = scope.center
}

/** A draw context: its size, canvas and transform. */
class CanvasContext(private val context: DrawContext) {
    val transform: Any get() = context.transform

    fun size(): Size = context.size

    fun setSize(size: Size) {
        context.size = size
    }

    fun canvas() = context.canvas
}

/**
 * Stand-in for the vector renderer that draws a VectorGroup (a renderer is not rebuilt). The app's
 * vector nodes are groups only, with no path type to paint, so draw paints nothing; the vector is
 * immutable, so invalidateCallback is kept for its painter and never called here.
 */
class VectorRenderer(@JvmField val root: VectorGroup) {
    var invalidateCallback: Function0<*> = {}
    val filterState: State<PaintFilter?> = mutableStateOf(null)

    fun draw(scope: CanvasScope, alpha: Float, filter: PaintFilter?) {}
}
