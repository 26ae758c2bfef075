/*
 * Settles a fling: consumeVelocity asks the layout info for an approach offset, animates toward it
 * on the motion context, then reports any leftover velocity. The approach uses the decay animation
 * when a decay from zero at the fling velocity travels at least as far as the offset, and the snap
 * spec otherwise. Equality and hashing depend only on the three constructor values.
 */
package app.core

import androidx.compose.foundation.gestures.FlingBehavior
import kotlinx.coroutines.withContext

class FlingSettler(
    val layoutInfo: SnapLayoutInfo,
    val decayConfig: DecayConfig,
    val snapSpec: SnapAnimationSpec,
) : FlingBehavior {
    val motionContext = androidx.compose.foundation.gestures.a_2.c

    suspend fun approach(
        scope: FlingScope,
        offset: Float,
        velocity: Float,
        onStep: StepCallback,
    ): FlingState {
        // A zero offset or a zero velocity needs no animation, so the state is built straight from
        // the inputs.
        if (Math.abs(offset) == 0f || Math.abs(velocity) == 0f) {
            return createFlingState(offset, velocity)
        }
        val decay = decayConfig
        // Decay straight to the target when the fling would travel far enough, otherwise use the snap spec.
        val animator = if (Math.abs(DecayCalculator(decay.spec).targetValue(FloatVector(0f), FloatVector(velocity)).value) >= Math.abs(offset)) {
            DecayApproach(decay, 17)
        } else {
            SpecApproach(snapSpec, 15)
        }
        return animator.animate(scope, offset, velocity, onStep).state
    }

    /**
     * Flings go through consumeVelocity with a no-op distance update.
     */
    override suspend fun FlingScope.performFling(initialVelocity: Float): Float =
        this@FlingSettler.consumeVelocity(this, initialVelocity, noOpDistanceUpdate)

    suspend fun runAnimation(
        v: FlingScope,
        f: Float,
        a: (Float) -> Unit,
    ): ApproachResult {
        val result = withContext(motionContext) {
            val offset = layoutInfo.approachOffset(f)
            ApproachResult(offset, approach(v, offset, f, StepCallback(a)))
        }
        // The update callback gets 0 once the animation has finished, back outside the motion
        // context.
        a(0f)
        return result
    }

    suspend fun consumeVelocity(
        v: FlingScope,
        f: Float,
        a: (Float) -> Unit,
    ): Float {
        val result = this.runAnimation(v, f, a)
        // Velocity is returned only when the approach offset was non-zero; a zero offset reports
        // all velocity as consumed.
        return if (result.remainingOffset != 0f) (result.state.velocity as Number).toFloat() else 0f
    }

    override fun equals(v: Any?): Boolean =
        if (v is FlingSettler && v.snapSpec == snapSpec && v.decayConfig == decayConfig && v.layoutInfo == layoutInfo) true else false

    override fun hashCode(): Int = ((snapSpec.hashCode() * 31 + decayConfig.hashCode()) * 31 + layoutInfo.hashCode())
}
