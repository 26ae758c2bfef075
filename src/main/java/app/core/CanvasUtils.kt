package app.core

import android.graphics.Canvas
import androidx.compose.ui.graphics.Canvas as DrawingCanvas
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.nativeCanvas

object CanvasUtils {
    /**
     * One Canvas instance is shared by every caller of this object.
     */
    val sharedCanvas = Canvas()

    /** Returns the android Canvas wrapped by this canvas. */
    @JvmStatic
    fun DrawingCanvas.asAndroidCanvas(): Canvas = this.nativeCanvas

    /** The draw scope's size packed as Java callers read it: width's float bits high, height's low. */
    @JvmStatic
    fun sizeOf(scope: DrawScope): Long =
        (java.lang.Float.floatToRawIntBits(scope.size.width).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(scope.size.height).toLong() and 0xffffffffL)

    // DrawScope's members as Java callers reach them (TimelineDrawer): packed offsets and sizes (x or width in the high
    // 32 bits, as floats), packed colours; the masks of the defaulted arguments leave those at their defaults.
    private fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
    private fun size(packed: Long) = Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    @JvmStatic
    fun drawRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, mask: Int) =
        scope.drawRect(Color(color.toULong()), offset(topLeft), size(size))

    @JvmStatic
    fun drawRoundRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle, mask: Int) =
        scope.drawRoundRect(Color(color.toULong()), offset(topLeft), size(size), CornerRadius(Float.fromBits((cornerRadius ushr 32).toInt()), Float.fromBits(cornerRadius.toInt())), style = style)

    @JvmStatic
    fun drawLine(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, mask: Int) =
        scope.drawLine(Color(color.toULong()), offset(start), offset(end), strokeWidth)

    @JvmStatic
    fun toPx(scope: DrawScope, dp: Float): Float = with(scope) { Dp(dp).toPx() }

    @JvmStatic
    fun stroke(width: Float): Stroke = Stroke(width = width)
}
