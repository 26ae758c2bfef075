@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.tokens.SwitchTokens
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.flow.Flow

// The parts a Java-callable layout measure runs on (AnimatedIndicatorNode, material3's switch thumb node, and
// LayoutMeasurePolicy2): the measure scope, the children to measure and measured, packed constraints' bounds, and
// the thumb's sizes and animated value.

/** The scope a measure runs in: dp and px conversions at its density, and layout, which makes the result. */
open class LayoutScope(private val scope: MeasureScope) {
    fun toPx(dp: Float): Float = with(scope) { Dp(dp).toPx() }

    fun toDp(px: Float): Float = with(scope) { px.toDp().value }

    @Suppress("UNCHECKED_CAST")
    fun layout(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: (Placeable.PlacementScope) -> Unit): LayoutResult =
        LayoutResult(scope.layout(width, height, alignmentLines as Map<AlignmentLine, Int>) { placementBlock(this) })
}

/** A child to measure: its parent data, its intrinsic sizes and measure, in packed constraints. */
open class MeasurableNode(private val measurable: Measurable) {
    val parentData: Any? get() = measurable.parentData

    fun maxIntrinsicWidth(height: Int): Int = measurable.maxIntrinsicWidth(height)

    fun maxIntrinsicHeight(width: Int): Int = measurable.maxIntrinsicHeight(width)

    fun measure(constraints: Long): MeasuredChild = MeasuredChild(measurable.measure(Constraints(constraints)))
}

/** The single child a layout modifier node measures. */
class LayoutMeasurable(measurable: Measurable) : MeasurableNode(measurable)

/** A measured child, placed by the layout's placement block. */
open class MeasuredChild(@JvmField val placeable: Placeable) {
    fun place(scope: Placeable.PlacementScope, x: Int, y: Int) = with(scope) { placeable.place(x, y) }
}

/** Packed constraints' maximum width and height. */
open class ConstraintValues {
    companion object {
        @JvmStatic fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

        @JvmStatic fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight
    }
}

/** ConstraintValues under the name the thumb node reads them by. */
class ConstraintsUtil : ConstraintValues()

/** A layout with no alignment lines. */
object EmptyLineMap : Map<AlignmentLine, Int> by emptyMap()

/** Material3's switch sizes, in dp, that the thumb takes when pressed and its track's outline width. */
object SwitchSizes {
    @JvmField val pressedHandleWidth: Float = SwitchTokens.PressedHandleWidth.value

    @JvmField val trackOutlineWidth: Float = SwitchTokens.TrackOutlineWidth.value
}

/** An animated float: its current value, and the target it last animated to (a state, so a read is observed). */
class AnimatedValue(initialValue: Float) {
    private val animatable = Animatable(initialValue)

    @JvmField val targetValue: MutableState<Float> = mutableStateOf(initialValue)

    val currentValue: Float get() = animatable.value

    suspend fun animateTo(target: Float, spec: AnimationSpec<Float>) {
        targetValue.value = target
        animatable.animateTo(target, spec)
    }
}

/** The source's interactions, under the name the thumb's collector reads. */
val MutableInteractionSource.metadata: Flow<Interaction> get() = interactions

