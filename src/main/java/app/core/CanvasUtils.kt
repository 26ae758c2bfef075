package app.core

import android.graphics.Canvas
import androidx.compose.ui.graphics.Canvas as DrawingCanvas
import androidx.compose.ui.graphics.drawscope.DrawScope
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
}
