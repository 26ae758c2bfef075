@file:JvmName("LayoutResults")

package app.core

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.MeasureResult

/** A measured layout, as a Java-callable measure returns it (LayoutScope.layout makes it). */
class LayoutResult(result: MeasureResult) : app.core.MeasureResult, MeasureResult by result

/** The layout's size, packed (width in the high 32 bits, height in the low). */
fun size(coordinates: LayoutCoordinates): Long = coordinates.size.packedValue

/** A local position (a packed offset) in window coordinates, packed. */
fun positionOf(coordinates: LayoutCoordinates, offset: Long): Long =
    coordinates.localToWindow(Offset(Float.fromBits((offset shr 32).toInt()), Float.fromBits(offset.toInt()))).packedValue
