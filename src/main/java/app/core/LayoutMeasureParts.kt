@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection

// The subcomposition measure policy's parts (LayoutMeasurePolicy, compose-ui's SubcomposeLayoutState policy in the
// app's form): the policy base that measures through a Java-callable measure, its measure context, the state and
// scopes it refreshes, and the result that records the subcompositions used when it places.

/** A measure policy with no intrinsic sizes (asking for one fails with the given message). */
abstract class MeasurePolicyBase(private val error: String) : MeasurePolicy {
    abstract fun measure(measureScope: MeasureContext, list: List<*>, constraints: Long): MeasureOutcome

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        measure(MeasureContext(this), measurables, constraints.value)

    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
        throw IllegalStateException(error)

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int =
        throw IllegalStateException(error)

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
        throw IllegalStateException(error)

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int =
        throw IllegalStateException(error)
}

/** The layout direction as the subcomposition scope keeps it. */
enum class LayoutDirectionKind { Ltr, Rtl }

/** The measure scope a pass runs in: its direction, density, font scale and whether it looks ahead. */
class MeasureContext(private val scope: MeasureScope) {
    val layoutDirection: LayoutDirectionKind
        get() = if (scope.layoutDirection == LayoutDirection.Rtl) LayoutDirectionKind.Rtl else LayoutDirectionKind.Ltr
    val density: Float get() = scope.density
    val fontScale: Float get() = scope.fontScale
    val isLookingAhead: Boolean get() = scope.isLookingAhead
}

/** A measure result, as a measure block returns it. */
interface MeasureOutcome : MeasureResult

/** Constraints in their packed form, as a measure block takes them. */
class PackedConstraints(@JvmField val value: Long)

/** The scope a subcomposition's measure block runs in: the direction, density and font scale of the pass. */
class SubcomposeScope {
    @JvmField var layoutDirection: LayoutDirectionKind = LayoutDirectionKind.Ltr
    @JvmField var density: Float = 0f
    @JvmField var fontScale: Float = 0f
}

/** The layout node the subcompositions hang off: its lookahead root, null when it has none. */
class SubcomposeRoot {
    @JvmField var lookaheadRoot: Any? = null
}

/** The subcompositions' state: its root, scopes and how many subcompositions the running pass has used. */
class SubcomposeState(@JvmField val root: SubcomposeRoot) {
    @JvmField val scope = SubcomposeScope()
    @JvmField val postLookaheadScope = SubcomposeScope()
    @JvmField var currentIndex: Int = 0
    @JvmField var currentPostLookaheadIndex: Int = 0
}

/**
 * A measure result that, when it places, first records how many subcompositions its pass used (kind 1: the main
 * pass's index, else the post-lookahead one), then places the result.
 */
class TrackedMeasureOutcome(
    delegate: MeasureOutcome,
    private val state: SubcomposeState,
    private val index: Int,
    private val result: MeasureOutcome,
    private val kind: Int,
) : MeasureOutcome, MeasureResult by delegate {
    override fun placeChildren() {
        if (kind == 1) state.currentIndex = index else state.currentPostLookaheadIndex = index
        result.placeChildren()
    }
}
