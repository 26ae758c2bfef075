/*
 * Wraps Compose's animateDecay and animateTo so that every frame is handed to an AnimationLambda
 * working on a ScrollScope, and returns the remaining amount together with an animation state.
 * Both animate functions create a fresh FloatBox and pass it to the step. After the run they
 * subtract the box's value from start. invokeSafely performs one frame's scroll, reports what was
 * consumed and cancels the animation when scrolling is cancelled or falls short. clampToTarget
 * keeps a final velocity from passing the starting one.
 */
package app.core

import java.util.concurrent.CancellationException
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.foundation.gestures.ScrollScope

// Foundation's snapping steps: the source scrolls, the animation is an AnimationState of a float.
private typealias AnimationSource = ScrollScope
private typealias Animatable = AnimationState<Float, AnimationVector1D>
private typealias DecaySpec = DecayAnimationSpec<Float>
typealias AnimationSpec = androidx.compose.animation.core.AnimationSpec<Float>
private typealias AnimationCallback = (Float) -> Unit

/**
 * Returns the part of delta that scrollBy actually consumed, which can be smaller than delta.
 */
private fun AnimationSource.consume(delta: Float): Float = scrollBy(delta)

private fun AnimationScope<Float, AnimationVector1D>.dismiss() = cancelAnimation()

// The velocity the state holds: a non-zero one keeps the running animation going.
private fun Animatable.value(): Float = velocity

/**
 * The block runs once per frame, so step is invoked with each frame's AnimationScope.
 */
private suspend fun Animatable.runDecay(spec: DecaySpec, sequential: Boolean, step: AnimationLambda) =
    animateDecay(spec, sequential) { step.invoke(this) }

private suspend fun Animatable.runTo(target: Float, spec: AnimationSpec, sequential: Boolean, step: AnimationLambda) =
    animateTo(target, spec, sequential) { step.invoke(this) }

private fun Animatable.copyWith(value: Float, velocity: Float): Animatable = copy(value = value, velocity = velocity)

object AnimationUtils2 {

    suspend fun animateSize(
        source: AnimationSource,
        start: Float,
        animatable: Animatable,
        spec: DecaySpec,
        callback: AnimationCallback,
    ): AnimationResult {
        val holder = FloatBox()
        // Continue the running animation only while it still has velocity
        val animate = animatable.value() != 0f
        val step = AnimationLambda(start, holder, source, callback, 0)
        animatable.runDecay(spec, animate, step)
        // Whatever the step recorded in holder during the run is taken off start.
        val result = start - holder.value
        return AnimationResult(result, animatable)
    }

    suspend fun animateSizeWithTarget(
        source: AnimationSource,
        start: Float,
        target: Float,
        animatable: Animatable,
        spec: AnimationSpec,
        callback: (Float) -> Unit,
    ): AnimationResult {
        val holder = FloatBox()
        val current = animatable.value()
        val animate = current != 0f
        val step = AnimationLambda(target, holder, source, callback, 1)
        animatable.runTo(start, spec, animate, step)
        // The velocity after the run is limited by the velocity the state had before it, in the
        // same direction.
        val clamped = clampToTarget(animatable.value(), current)
        val diff = start - holder.value
        // The returned state has its value reset to 0 and keeps only the clamped velocity.
        val spec2 = animatable.copyWith(0f, clamped)
        return AnimationResult(diff, spec2)
    }

    @JvmStatic
    fun clampToTarget(value: Float, target: Float): Float {
        // Example: a target of 5 with a value of 8 gives 5, and a target of -5 with -8 gives -5. A
        // target of 5 with -8 keeps -8, and any value with target 0 gives 0.
        if (target == 0f) return 0f
        return if (target > 0f && value > target) target
               else if (target < 0f && value < target) target
               else value
    }

    @JvmStatic
    fun invokeSafely(
        handle: AnimationScope<Float, AnimationVector1D>,
        source: AnimationSource,
        callback: AnimationCallback,
        value: Float,
    ) {
        // A cancelled scroll cancels the animation and counts as nothing consumed, so the callback
        // still runs, with 0.
        val floatVal = try {
            source.consume(value)
        } catch (e: CancellationException) {
            handle.dismiss()
            0f
        }
        callback.invoke(floatVal)
        // Stop once the source could not consume most of the requested amount
        val absDiff = Math.abs(value - floatVal)
        // Example: a request of 10 with 9.3 consumed leaves 0.7 and ends the animation, while 9.6
        // consumed leaves 0.4 and it goes on.
        if (absDiff > 0.5f) {
            handle.dismiss()
        }
    }

    const val DEFAULT_SIZE: Float = 400f
}
