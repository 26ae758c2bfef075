/*
 * Moves an offset to zero one frame at a time. animateToZero repeats withFrameNanos steps, scaled
 * by the context's duration scale, until the offset is under 0.01. It then settles any remainder
 * in one final frame and resets its frame state.
 */
package app.core

import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class FloatAnimatable(animationSpec: AnimationSpec) : mu1() {
    val frameClock: Checkable
    var isAnimating = false
    var lastFrameTime = Long.MIN_VALUE
    var offset = 0.0f
        // Kept in mu1's e, which the node's frame update (ActionRunner kind 2) writes.
        get() = e
        set(value) {
            field = value
            e = value
        }
    var animatedValue = zeroValue

    companion object {
        val zeroValue: AnimationValue = AnimationValue(0.0f)
    }

    init {
        this.frameClock = animationSpec.resolve(AsyncImageView.DEFAULT)
    }

    suspend fun animateToZero(frameAction: DispatchLambda2, afterFrame: ActionRunner) {
        // A second call while one is running is only logged, and the call still goes on.
        if (isAnimating) {
            Logger2.reportError("animateToZero called while previous animation is running")
        }

        // With no such element in the context, the scale falls back to 1.0.
        val durationScale = coroutineContext[SharedHelper.key] as WeightedItem?

        val scale = durationScale?.getFraction() ?: 1.0f

        isAnimating = true

        try {
            // A zero scale runs a single frame step before settling
            do {
                if (abs(offset) < 0.01f) break

                withFrameNanos(FrameStepCallback(this, scale, frameAction))
                afterFrame.invoke()
            } while (scale != 0.0f)

            // Any leftover offset, even one below 0.01, gets exactly one closing frame from
            // SwitchLambda.
            if (abs(offset) != 0.0f) {
                withFrameNanos(SwitchLambda(26, this, frameAction))
                afterFrame.invoke()
            }
        } finally {
            // Runs on cancellation too, so the next call starts with no running flag and a cleared
            // frame time.
            lastFrameTime = Long.MIN_VALUE
            animatedValue = zeroValue
            isAnimating = false
        }
    }
}
