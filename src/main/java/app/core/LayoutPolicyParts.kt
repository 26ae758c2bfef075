@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import kotlin.math.floor
import kotlin.math.roundToInt

// LayoutMeasurePolicy2's parts: the policy base that measures through a Java-callable measure, and the inline
// children's boxes and parent data (foundation's text measure policy: inline content and link ranges).

/** A measure policy that measures through a Java-callable measure, each child as a MeasurableNode. */
interface LayoutPolicy : MeasurePolicy {
    fun measure(scope: LayoutScope, measurables: List<*>, constraints: Long): LayoutResult

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        measure(LayoutScope(this), measurables.map { MeasurableNode(it) }, constraints.value)
}

/** A layout's placement block. */
interface PlacementBlock : (Placeable.PlacementScope) -> Unit {
    companion object {
        /** Places nothing. */
        @JvmField val NONE: PlacementBlock = object : PlacementBlock {
            override fun invoke(scope: Placeable.PlacementScope) {}
        }
    }
}

/** Alignment lines by name. */
object EmptyLinesMap {
    /** No alignment lines. */
    @JvmField val EMPTY: Map<AlignmentLine, Int> = EmptyLineMap
}

/** A layout direction, as a popup keeps its parent's. */
enum class LayoutDirectionValue { Ltr, Rtl }

/** A child's box in the text: its left, top, right and bottom edges in px. */
class EmissionSink2(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)

/** The parent data of a child laid over a range of the text (a link): bounds gives its box in the text. */
fun interface ModifierFactory {
    fun bounds(): EmissionSink2
}

/** Measures the text's range children. */
object GridHeader2 {
    /**
     * When shouldMeasure says so, measures each child in its range's box (sizes floored) and pairs it with the box's
     * top left corner (rounded, packed as x high, y low); null otherwise.
     */
    @JvmStatic
    fun collect(measurables: List<*>, shouldMeasure: NoArgFunction): ArrayList<ValuePair>? {
        if (shouldMeasure.invoke() != true) return null
        val placed = ArrayList<ValuePair>(measurables.size)
        for (item in measurables) {
            val measurable = item as MeasurableNode
            val box = (measurable.parentData as ModifierFactory).bounds()
            val width = floor(box.right - box.left).toInt()
            val height = floor(box.bottom - box.top).toInt()
            val child = measurable.measure(Constraints.fixed(width, height).value)
            val offset = (box.left.roundToInt().toLong() shl 32) or (box.top.roundToInt().toLong() and 0xffffffffL)
            placed.add(ValuePair(child, PackedIntPair(offset)))
        }
        return placed
    }
}
