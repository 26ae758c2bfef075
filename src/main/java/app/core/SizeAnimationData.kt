package app.core

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.unit.IntSize

/** The running size animation of a SizeAnimationNode and the size it started from. */
class SizeAnimationData(val animatable: Animatable<IntSize, AnimationVector2D>, var startSize: IntSize) {
    val animation: Animatable<IntSize, AnimationVector2D>
        get() = animatable
}
