package app.core

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State

/**
 * One frame of a running float animation as a snapping step sees it (AnimationLambda): its value
 * so far, and dismiss, which cancels the animation.
 */
class DismissibleEntry(private val scope: AnimationScope<Float, AnimationVector1D>) {
    @JvmField
    val progress: State<Float> = object : State<Float> {
        override val value: Float get() = scope.value
    }

    fun dismiss() = scope.cancelAnimation()
}
