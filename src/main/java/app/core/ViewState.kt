/*
 * Keeps a transition animation in step with its transition only when read: getting value first
 * pushes the current segment's target value and spec, and while seeking its initial value too,
 * into the animation, then returns the animation's value.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State

/** A deferred transition animation's state (ViewStateHolder.resolve): its value follows the transition's segment. */
class ViewState(
    private val transition: Transition<Any?>,
    val animation: Transition<Any?>.TransitionAnimationState<Any?, AnimationVector>,
    var specFactory: Function1<Any?, Any?>,
    var valueForState: Function1<Any?, Any?>,
) : State<Any?> {

    @Suppress("UNCHECKED_CAST")
    fun update(segment: Transition.Segment<Any?>) {
        val target = valueForState(segment.targetState)
        val spec = specFactory(segment) as FiniteAnimationSpec<Any?>
        // While seeking, both ends are reset so the animation spans the segment's two states;
        // otherwise only its target moves.
        if (transition.isSeeking) {
            animation.updateInitialAndTargetValue(valueForState(segment.initialState), target, spec)
        } else {
            animation.updateTargetValue(target, spec)
        }
    }

    override val value: Any?
        get() {
            // Updating before reading means a read after a segment change reflects the new target.
            update(transition.segment)
            return animation.value
        }
}
