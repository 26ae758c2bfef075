@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.layout.Measurable as LibMeasurable
import androidx.compose.ui.layout.MeasurePolicy as LibMeasurePolicy
import androidx.compose.ui.layout.MeasureResult as LibMeasureResult
import androidx.compose.ui.layout.MeasureScope as LibMeasureScope
import androidx.compose.ui.layout.Placeable as LibPlaceable
import androidx.compose.ui.unit.Constraints as LibConstraints

// LayoutMeasurePolicy3's parts (a filling box, material3's slider and tab layouts in the app's form): the policy that
// measures through a Java-callable measure, its scope, children, measured children and result, packed constraints,
// the slider's parts and state.

/** A measure policy that measures through a Java-callable measure, each child as a Measurable. */
interface MeasurePolicy : LibMeasurePolicy {
    fun measure(measureScope: MeasureScope, list: List<Measurable>, constraints: Long): MeasureResult

    override fun LibMeasureScope.measure(measurables: List<LibMeasurable>, constraints: LibConstraints): LibMeasureResult =
        measure(MeasureScope(this), measurables.map { MeasurableChild(it) }, constraints.value)
}

/** A measured layout, as the Java-callable measure returns it (LayoutScope.layout's LayoutResult is one). */
interface MeasureResult : LibMeasureResult

/** The scope a measure runs in (a LayoutScope), with dp to whole px. */
class MeasureScope(private val measureScope: LibMeasureScope) : LayoutScope(measureScope) {
    fun roundToPx(dp: Float): Int = with(measureScope) { Dp(dp).roundToPx() }

    fun toPxInt(dp: Float): Int = roundToPx(dp)
}

/** A child to measure, in packed constraints (its layout id is its parent data's). */
interface Measurable : LibMeasurable {
    fun getChunk(constraints: Long): Placeable
}

/** A child of the library's measure, measured as the app's Placeable. */
class MeasurableChild(private val measurable: LibMeasurable) : Measurable, LibMeasurable by measurable {
    override fun getChunk(constraints: Long): Placeable = Placeable(measurable.measure(LibConstraints(constraints)))
}

/** A measured child (a MeasuredChild): its size and alignment lines. */
class Placeable(placeable: LibPlaceable) : MeasuredChild(placeable) {
    @JvmField val width: Int = placeable.width

    @JvmField val height: Int = placeable.height

    operator fun get(alignmentLine: AlignmentLine): Int = placeable[alignmentLine]
}

/** Packed constraints: their full size, and a copy with some bounds replaced. */
class Constraints : ConstraintValues() {
    companion object {
        @JvmStatic fun width(constraints: Long): Int = LibConstraints(constraints).maxWidth

        @JvmStatic fun height(constraints: Long): Int = LibConstraints(constraints).maxHeight

        /** The constraints with the bounds replaced whose mask bit is clear (bit 0 minWidth, 1 maxWidth, 2 minHeight, 3 maxHeight). */
        @JvmStatic fun copy(minWidth: Int, constraints: Long, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): Long {
            val c = LibConstraints(constraints)
            return LibConstraints(
                if (defaults and 1 != 0) c.minWidth else minWidth,
                if (defaults and 2 != 0) c.maxWidth else maxWidth,
                if (defaults and 4 != 0) c.minHeight else minHeight,
                if (defaults and 8 != 0) c.maxHeight else maxHeight,
            ).value
        }
    }
}

/** A slider's state as its layout writes it: the track's height, the total width, and the value's fraction of its range. */
class ThumbTrackState(
    @JvmField val value: MutableFloatState = mutableFloatStateOf(0f),
    private val start: Float = 0f,
    private val endInclusive: Float = 1f,
) {
    @JvmField val floatState: MutableFloatState = mutableFloatStateOf(0f)

    @JvmField val intState: MutableIntState = mutableIntStateOf(0)

    /** The value's place in the range, from 0 to 1 (0 for an empty range). */
    fun getRange(): Float =
        if (endInclusive == start) 0f else ((value.floatValue - start) / (endInclusive - start)).coerceIn(0f, 1f)
}
