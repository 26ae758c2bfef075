package app.core

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.calculateTargetValue
import androidx.compose.foundation.gestures.ScrollScope

// The parts FlingSettler (a copy of Foundation's snap fling behaviour) runs on: the approach of a
// fling towards its snap position, by decay when the fling would travel far enough, else by the
// snap spec (AnimationUtils2's steps), on a float AnimationState.

typealias FlingScope = ScrollScope
typealias FlingState = AnimationState<Float, AnimationVector1D>
typealias SnapAnimationSpec = AnimationSpec<Float>

/** The snapping layout: how far a fling with the given velocity should travel before it settles. */
interface SnapLayoutInfo {
    fun approachOffset(initialVelocity: Float): Float
}

/** The decay a fast fling approaches its target with. */
class DecayConfig(@JvmField val spec: DecayAnimationSpec<Float>)

/** Where a fling's approach ended: the offset left to travel and the state it ended in. */
class ApproachResult(@JvmField val remainingOffset: Float, @JvmField val state: FlingState)

/** Hands each scrolled delta of the approach to the fling's caller. */
class StepCallback(private val onStep: (Float) -> Unit) : (Float) -> Unit {
    override fun invoke(delta: Float) = onStep(delta)
}

class FloatVector(@JvmField val value: Float)

/** Where a decay started at an offset with a velocity comes to rest. */
class DecayCalculator(private val spec: DecayAnimationSpec<Float>) {
    fun targetValue(initial: FloatVector, velocity: FloatVector): FloatVector =
        FloatVector(spec.calculateTargetValue(initial.value, velocity.value))
}

/** An approach animation; kind is the merged lambda's kind the callers pass (17 decay, 15 spec). */
sealed class ApproachAnimation(@JvmField val kind: Int) {
    abstract suspend fun animate(scope: FlingScope, offset: Float, velocity: Float, onStep: (Float) -> Unit): ApproachResult
}

/** Decays from the fling's velocity until the offset is reached. */
class DecayApproach(private val decay: DecayConfig, kind: Int) : ApproachAnimation(kind) {
    override suspend fun animate(scope: FlingScope, offset: Float, velocity: Float, onStep: (Float) -> Unit): ApproachResult {
        val result = AnimationUtils2.animateSize(scope, offset, AnimationState(0f, velocity), decay.spec, onStep)
        return ApproachResult(result.remainingOffset as Float, result.endState as FlingState)
    }
}

/** Animates to the offset with the snap spec. */
class SpecApproach(private val spec: SnapAnimationSpec, kind: Int) : ApproachAnimation(kind) {
    override suspend fun animate(scope: FlingScope, offset: Float, velocity: Float, onStep: (Float) -> Unit): ApproachResult {
        val result = AnimationUtils2.animateSizeWithTarget(scope, offset, offset, AnimationState(0f, velocity), spec, onStep)
        return ApproachResult(result.remainingOffset as Float, result.endState as FlingState)
    }
}

/** The state of a fling that has nothing to approach: it keeps its velocity. */
fun createFlingState(offset: Float, velocity: Float): FlingState = AnimationState(offset, velocity)

/** A fling whose caller does not follow the settling distance. */
val noOpDistanceUpdate: (Float) -> Unit = {}
