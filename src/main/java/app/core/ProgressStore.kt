package app.core

import androidx.compose.animation.core.AnimationVector1D

/**
 * A ripple's state layer as its coroutines read it (AnimateFloatCoroutine, ZeroProgressEmitter): the layer's alpha
 * animation, read under both names they use.
 */
class ProgressStore(val animation: AnimationState<Float, AnimationVector1D>) {
    val animationState: AnimationState<Float, AnimationVector1D>
        get() = animation
}
