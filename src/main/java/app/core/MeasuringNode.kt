package app.core

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.node.LayoutModifierNode

/**
 * A layout node whose intrinsic sizes are its child's (compose-animation's
 * LayoutModifierNodeWithPassThroughIntrinsics); resetState runs when the node is reset for reuse.
 */
abstract class MeasuringNode(@Suppress("UNUSED_PARAMETER") kind: Int) : Modifier.Node(), LayoutModifierNode {
    open fun resetState() {}

    override fun onReset() = resetState()

    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int) = measurable.minIntrinsicWidth(height)

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int) = measurable.minIntrinsicHeight(width)

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int) = measurable.maxIntrinsicWidth(height)

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int) = measurable.maxIntrinsicHeight(width)
}
