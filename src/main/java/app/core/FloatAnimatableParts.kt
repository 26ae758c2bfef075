package app.core

import android.util.Log
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorizedAnimationSpec
import kotlin.math.roundToLong

// The types FloatAnimatable reads, written from its use: a float's animation vector, its spec in vector form,
// one frame of animateToZero and the report of an overlapping call.

typealias AnimationValue = AnimationVector1D

/** The spec in vector form that FloatAnimatable keeps (its frameClock field, typed Checkable; always active). */
class FrameSpec(val spec: VectorizedAnimationSpec<AnimationVector1D>) : Checkable {
    override fun isActive(): Boolean = true
}

/** The spec for float values in vector form. */
fun AnimationSpec.resolve(converter: TwoWayConverter<Float, AnimationVector1D>): Checkable = FrameSpec(vectorize(converter))

object Logger2 {
    @JvmStatic
    fun reportError(message: String) {
        Log.e("FloatAnimatable", message)
    }
}

/**
 * One frame of FloatAnimatable.animateToZero: the offset moves along the spec toward zero by the time since the
 * last frame divided by the duration scale (a zero scale plays the whole spec at once); frameAction gets the
 * distance moved.
 */
class FrameStepCallback(
    private val animatable: FloatAnimatable,
    private val scale: Float,
    private val frameAction: DispatchLambda2,
) : (Long) -> Unit {
    override fun invoke(frameTime: Long) {
        val spec = (animatable.frameClock as FrameSpec).spec
        if (animatable.lastFrameTime == Long.MIN_VALUE) animatable.lastFrameTime = frameTime
        val current = AnimationVector1D(animatable.offset)
        val velocity = animatable.animatedValue
        val zero = FloatAnimatable.zeroValue
        val playTime = if (scale == 0f) {
            spec.getDurationNanos(current, zero, velocity)
        } else {
            ((frameTime - animatable.lastFrameTime) / scale).roundToLong()
        }
        val newValue = spec.getValueFromNanos(playTime, current, zero, velocity).value
        animatable.animatedValue = spec.getVelocityFromNanos(playTime, current, zero, velocity)
        animatable.lastFrameTime = frameTime
        val delta = animatable.offset - newValue
        animatable.offset = newValue
        frameAction.invoke(delta)
    }
}

/** The final frame of animateToZero (SwitchLambda kind 26): the whole remaining offset goes to the frame action. */
fun SwitchLambda(kind: Int, animatable: FloatAnimatable, frameAction: DispatchLambda2): (Long) -> Unit = {
    val rest = animatable.offset
    animatable.offset = 0.0f
    frameAction.invoke(rest)
}
