package app.core

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo

/** Holds the float animation state that AnimationRunner animates. */
class AnimationHolder(val animatable: AnimationState<Float, AnimationVector1D>)

/** animation-core's AnimationState.animateTo under its caller's name (sequential: keep the running velocity). */
suspend fun AnimationState<Float, AnimationVector1D>.animateToValue(target: Float, spec: AnimationSpec<Float>, sequential: Boolean) =
    animateTo(target, spec, sequential)
