@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

/**
 * A layout modifier node that measures through a Java-callable measure (ui's LayoutModifierNode in the app's form:
 * Java cannot override its measure, which takes the Constraints value class).
 */
interface MeasuringNode : LayoutModifierNode {
    fun measure(measureScope: LayoutScope, measurable: LayoutMeasurable, constraints: Long): LayoutResult

    /** Whether the node is invalidated whenever its element updates. */
    fun shouldAutoInvalidate(): Boolean

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        measure(LayoutScope(this), LayoutMeasurable(measurable), constraints.value)
}

/**
 * A layout node whose intrinsic sizes are its child's (compose-animation's
 * LayoutModifierNodeWithPassThroughIntrinsics); resetState runs when the node is reset for reuse.
 */
abstract class PassThroughMeasuringNode(@Suppress("UNUSED_PARAMETER") kind: Int) : Modifier.Node(), LayoutModifierNode {
    open fun resetState() {}

    override fun onReset() = resetState()

    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int) = measurable.minIntrinsicWidth(height)

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int) = measurable.minIntrinsicHeight(width)

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int) = measurable.maxIntrinsicWidth(height)

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int) = measurable.maxIntrinsicHeight(width)
}
