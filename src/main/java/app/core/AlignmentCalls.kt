@file:JvmName("AlignmentCalls")

package app.core

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * Aligns a box of the given size in an empty space, as foundation's wrap-content lambda for
 * both axes does; Alignment.align is the mangled align-KFBX0sM, which Java cannot call. The offset is packed as x << 32 | y.
 */
fun alignInEmptySpace(alignment: Alignment, width: Int, height: Int, direction: LayoutDirection): Long {
    val offset = alignment.align(IntSize.Zero, IntSize(width, height), direction)
    return offset.x.toLong() shl 32 or (offset.y.toLong() and 0xffffffffL)
}
