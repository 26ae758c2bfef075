package app.core

import java.util.concurrent.CancellationException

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
        val step = AnimationLambda(start, holder, source, callback)
        animatable.runDecay(spec, animate, step)
        // Start minus the holder's value, e.g. start 400 and holder 150 give 250.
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
        val step = AnimationLambda(target, holder, source, callback)
        animatable.runTo(start, spec, animate, step)
        val clamped = clampToTarget(animatable.value(), current)
        val diff = start - holder.value
        val spec2 = animatable.copyWith(0f, clamped)
        return AnimationResult(diff, spec2)
    }

    /**
     * Stops value from passing target in target's direction; a zero target always gives 0. E.g.
     * target 10: 12 gives 10, 8 stays 8; target -10: -12 gives -10.
     */
    fun clampToTarget(value: Float, target: Float): Float {
        if (target == 0f) return 0f
        return if (target > 0f && value > target) target
               else if (target < 0f && value < target) target
               else value
    }

    fun invokeSafely(
        handle: DismissibleEntry,
        source: AnimationSource,
        callback: AnimationCallback,
        value: Float,
    ) {
        // Cancellation counts as nothing consumed: the entry is dismissed and 0 is reported.
        val floatVal = try {
            source.consume(value)
        } catch (e: CancellationException) {
            handle.dismiss()
            0f
        }
        callback.invoke(floatVal)
        // Stop once the source could not consume most of the requested amount
        val absDiff = Math.abs(value - floatVal)
        // E.g. value 10 with 9.4 consumed leaves 0.6, which dismisses.
        if (absDiff > 0.5f) {
            handle.dismiss()
        }
    }

    const val DEFAULT_SIZE: Float = 400f
}
