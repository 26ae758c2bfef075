@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.offset

// The measure-policy roles UndefinedMeasurePolicy is written against, each over ui's public layout
// types: Java cannot implement MeasurePolicy's measure or call Measurable's measure (both take the
// Constraints value class), so the policy measures through these.

/** A measure policy whose intrinsics are not defined: asking for one throws its error. */
abstract class IntrinsicsErrorPolicy(private val error: String) : MeasurePolicy {
    /** Measures the children (Et0) in packed constraints. */
    abstract fun d(measureScope: Lt0, list: List<*>, constraints: Long): Kt0

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        d(Lt0(this), measurables.map { Et0(it) }, constraints.value).result

    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int = throw IllegalStateException(error)

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int = throw IllegalStateException(error)

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int = throw IllegalStateException(error)

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int = throw IllegalStateException(error)
}

/** The scope a policy measures in: t0 lays out a size, alignment lines and a placement block. */
class Lt0(private val scope: MeasureScope) {
    @Suppress("UNCHECKED_CAST")
    fun t0(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: (Placeable.PlacementScope) -> Unit): Kt0 =
        Kt0(scope.layout(width, height, alignmentLines as Map<AlignmentLine, Int>) { placementBlock(this) })
}

/** A measured layout's result. */
class Kt0(@JvmField val result: MeasureResult)

/** A child to measure: x measures it in packed constraints. */
class Et0(private val measurable: Measurable) {
    fun x(constraints: Long): vK0 = vK0(measurable.measure(Constraints(constraints)))
}

/** A measured child: its width (a_3) and height (b). */
class vK0(@JvmField val placeable: Placeable) {
    @JvmField val a_3: Int = placeable.width

    @JvmField val b: Int = placeable.height
}

/** Packed constraints' minimum width (j) and height (i). */
object MB {
    @JvmStatic fun j(constraints: Long): Int = Constraints(constraints).minWidth

    @JvmStatic fun i(constraints: Long): Int = Constraints(constraints).minHeight
}

/** A size clamped to packed constraints. */
object OffsetConstraints {
    @JvmStatic fun constrainWidth(width: Int, constraints: Long): Int = Constraints(constraints).constrainWidth(width)

    @JvmStatic fun constrainHeight(height: Int, constraints: Long): Int = Constraints(constraints).constrainHeight(height)

    /** Packed constraints between the given minimum and maximum width and height. */
    @JvmStatic fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        Constraints(minWidth, maxWidth, minHeight, maxHeight).value

    /** Packed constraints up to maxWidth and maxHeight; defaults is the mask of bounds left at their default (5: both minimums, 0). */
    @JvmStatic fun of(maxWidth: Int, maxHeight: Int, @Suppress("UNUSED_PARAMETER") defaults: Int): Long =
        Constraints(maxWidth = maxWidth, maxHeight = maxHeight).value

    /** Packed constraints moved by a horizontal and vertical offset (a set mask bit leaves that offset at 0: 1 horizontal, 2 vertical). */
    @JvmStatic fun offset(horizontal: Int, vertical: Int, defaults: Int, constraints: Long): Long =
        Constraints(constraints).offset(if (defaults and 1 != 0) 0 else horizontal, if (defaults and 2 != 0) 0 else vertical).value
}

object PlacementBlocks {
    /** Places nothing. */
    @JvmField val EMPTY: (Placeable.PlacementScope) -> Unit = {}
}

/** Places each measured child at the top start corner (kind 3, the root's children). */
class ListPlacement(private val placeables: List<*>, private val kind: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            for (placeable in placeables) (placeable as vK0).placeable.placeRelativeWithLayer(0, 0)
        }
    }
}

/** Places one measured child at the top start corner (kind 6, the root's only child). */
class SinglePlacement(private val placeable: vK0, private val kind: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { placeable.placeable.placeRelativeWithLayer(0, 0) }
    }
}
