@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "INVISIBLE_SETTER")

package app.core

import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.copy
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.cancellation.CancellationException
import androidx.compose.animation.core.AnimationState as Animatable

// The parts AnimationState (animation-core's Animatable) calls, written from its use: its running animation and snap
// (the blocks it runs under its mutex), its default spring, and the vector and frame-time forms it reads.

/**
 * A holder of an animation's value as a state (app.core.Animatable is one; Kotlin here can't name it, as
 * AnimationUtils2's file-private Animatable alias stands for it in this package).
 */
open class ValueStateHolder(@JvmField val value: MutableState<Any?>)

/** Writes one component; the value comes first, as AnimationState writes it. */
fun AnimationVector.set(value: Float, index: Int) {
    set(index, value)
}

/** The time of the last frame, Long.MIN_VALUE when none ran. */
var <T, V : AnimationVector> Animatable<T, V>.lastFrameTime: Long
    get() = lastFrameTimeNanos
    set(value) {
        lastFrameTimeNanos = value
    }

/** The spring AnimationState falls back on: default damping and stiffness (defaults mask 3), its visibility threshold. */
@Suppress("UNUSED_PARAMETER")
fun <T> SpringAnimationSpec(visibilityThreshold: T?, defaults: Int): SpringSpec<T> =
    spring(visibilityThreshold = visibilityThreshold)

/**
 * The block animateTo runs under the mutex: starts from the given velocity, plays the animation frame by frame into
 * the state, clamps each frame to the bounds (ending the animation when a bound is reached), and returns the end
 * state with the reason it ended. A cancelled run resets the state too.
 */
fun <T, V : AnimationVector> AnimationRun(
    owner: AnimationState<T, V>,
    initialVelocity: T,
    animation: TargetBasedAnimation<T, V>,
    startTime: Long,
): suspend () -> Any? = {
    val state = owner.animation
    try {
        state.velocityVector = owner.converter.first(initialVelocity)
        owner.valueState.value = animation.targetValue
        owner.isRunning.value = true
        val endState = state.copy(finishedTimeNanos = Long.MIN_VALUE)
        var boundReached = false
        endState.animate(animation, startTime) {
            updateState(state)
            val clamped = owner.clampToBounds(value)
            if (clamped != value) {
                state.value = clamped
                endState.value = clamped
                cancelAnimation()
                boundReached = true
            }
        }
        owner.reset()
        AnimationResult(endState, if (boundReached) AnimationEndReason.BoundReached else AnimationEndReason.Finished)
    } catch (e: CancellationException) {
        owner.reset()
        throw e
    }
}

/** The block snapTo runs under the mutex: ends any animation and jumps to the value, clamped to the bounds. */
fun <T, V : AnimationVector> SnapAction(owner: AnimationState<T, V>, value: T): suspend () -> Unit = {
    owner.reset()
    val clamped = owner.clampToBounds(value)
    owner.animation.value = clamped
    owner.valueState.value = clamped
}
