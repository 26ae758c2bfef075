package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Shape

/**
 * Statics merged under one name: RectangleShape, Spacer and a Rect from a packed offset and size.
 */
object Color2 {
    @JvmField val RectangleShape: Shape = androidx.compose.ui.graphics.RectangleShape
    @JvmField val rectangle: Shape = RectangleShape
    @JvmField val Surface: Shape = RectangleShape

    @Composable @JvmStatic
    fun Spacer(modifier: Modifier) {
        androidx.compose.foundation.layout.Spacer(modifier)
    }

    @Composable @JvmStatic
    fun spacer(modifier: Modifier) {
        androidx.compose.foundation.layout.Spacer(modifier)
    }

    /** Rect(offset, size) from their packed values. */
    @JvmStatic
    fun rectOf(offset: Long, size: Long): Rect =
        Rect(Offset(Float.fromBits((offset ushr 32).toInt()), Float.fromBits(offset.toInt())),
            Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())))
}
