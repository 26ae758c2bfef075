@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import androidx.compose.foundation.text.TextRangeLayoutMeasureScope
import androidx.compose.foundation.text.TextRangeLayoutModifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.layout.Measurable as LibMeasurable
import androidx.compose.ui.layout.Placeable as LibPlaceable
import androidx.compose.ui.unit.Constraints as LibConstraints

// Foundation's links text layout (LayoutMeasurePolicy3's variant 0, placed by ResultHandler2 kind 22): each child laid
// over a range of the text (a link) is measured at its range's size and placed where its range says.
object TextRangeLinks {
    /** When shouldMeasureLinks says so, each child measured at its range's size, paired with its offset; null otherwise. */
    @JvmStatic
    fun measure(measurables: List<*>, shouldMeasureLinks: () -> Boolean): ArrayList<ValuePair>? {
        if (!shouldMeasureLinks()) return null
        val scope = TextRangeLayoutMeasureScope()
        val placed = ArrayList<ValuePair>(measurables.size)
        for (item in measurables) {
            val measurable = item as LibMeasurable
            val range = with((measurable.parentData as TextRangeLayoutModifier).measurePolicy) { scope.measure() }
            val placeable = measurable.measure(LibConstraints.fitPrioritizingWidth(range.width, range.width, range.height, range.height))
            placed.add(ValuePair(placeable, range.place))
        }
        return placed
    }

    /** Places a measured child at its offset, or at the corner when it has none. */
    @JvmStatic
    fun place(scope: LibPlaceable.PlacementScope, placeable: LibPlaceable, offset: (() -> IntOffset)?) =
        with(scope) { placeable.place(offset?.invoke() ?: IntOffset.Zero) }
}
