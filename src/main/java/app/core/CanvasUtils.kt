package app.core

import android.graphics.Canvas
import androidx.compose.ui.graphics.Canvas as DrawingCanvas
import androidx.compose.ui.graphics.nativeCanvas

object CanvasUtils {
    /**
     * One Canvas instance is shared by every caller of this object.
     */
    val sharedCanvas = Canvas()

    /** Returns the android Canvas wrapped by this canvas. */
    fun DrawingCanvas.asAndroidCanvas(): Canvas = this.nativeCanvas
}
