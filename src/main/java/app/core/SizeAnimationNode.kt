/*
 * A layout modifier node that animates its size toward the size seen in the lookahead pass. The
 * lookahead pass records the parent constraints and the child's size. The main pass measures with
 * those constraints and drives an Animatable from the current size to that target, launching
 * animateTo on the node's coroutine scope. The animated size, clamped to the parent constraints,
 * becomes the layout size, and sizeState is told the start and end sizes of each finished
 * animation.
 */
package app.core

import app.core.PassThroughMeasuringNode as MeasuringNode
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrain
import kotlinx.coroutines.launch

internal class SizeAnimationNode(
    var progressChannel: ProgressChannel
) : MeasuringNode(1) {
    var constraintsAvailable: Boolean = false
    /**
     * Sentinel meaning no lookahead size has been recorded; resetState restores it.
     */
    var animatedSize: IntSize = androidx.compose.animation.c.a_3
    var constraints: Constraints = Constraints()
    val animationState: MutableState<SizeAnimationData?> = mutableStateOf(null)
    val animationSpec: ProgressChannel
        get() = progressChannel

    /** Told the start and end size when a size animation finishes. */
    var sizeState: ((IntSize, IntSize) -> Unit)? = null

    override fun resetState() {
        animatedSize = androidx.compose.animation.c.a_3
        constraintsAvailable = false
    }

    override fun onDetach() {
        animationState.value = null
    }

    override fun MeasureScope.measure(measurable: Measurable, parentConstraints: Constraints): MeasureResult {
        // Only the lookahead pass stores constraints, and the main pass reuses them once
        // constraintsAvailable is set.
        val placeable = if (isLookingAhead) {
            constraints = parentConstraints
            constraintsAvailable = true
            measurable.measure(parentConstraints)
        } else {
            measurable.measure(if (constraintsAvailable) constraints else parentConstraints)
        }
        val measuredSize = IntSize(placeable.width, placeable.height)
        val layoutSize: IntSize
        if (isLookingAhead) {
            animatedSize = measuredSize
            layoutSize = measuredSize
        } else {
            val targetSize = if (animatedSize != androidx.compose.animation.c.a_3) animatedSize else measuredSize
            val current = animationState.value
            val data = if (current != null) {
                val animatable = current.animatable
                // Interrupted means the value stopped away from the target without a run in
                // progress, e.g. after a run was cancelled partway.
                val interrupted = !(targetSize == animatable.value || animatable.isRunning)
                // Restart the animation when the target changed or a finished animation is off target
                if (targetSize != animatable.targetValue || interrupted) {
                    current.startSize = animatable.value
                    coroutineScope.launch {
                        val result = current.animatable.animateTo(targetSize)
                        // Only a completed run reports, using the start size saved at launch;
                        // cancelled runs report nothing.
                        if (result.endReason == AnimationEndReason.Finished) {
                            sizeState?.invoke(current.startSize, result.endState.value)
                        }
                    }
                }
                current
            } else {
                // On first measure the Animatable starts at the target, so nothing animates;
                // IntSize(1, 1) is its visibility threshold.
                SizeAnimationData(Animatable(targetSize, IntSize.VectorConverter, IntSize(1, 1)), targetSize)
            }
            animationState.value = data
            // For example, an animated 300x200 under a max width of 250 lays out as 250x200.
            layoutSize = parentConstraints.constrain(data.animatable.value)
        }
        return layout(layoutSize.width, layoutSize.height) {
            placeable.place(0, 0)
        }
    }
}
