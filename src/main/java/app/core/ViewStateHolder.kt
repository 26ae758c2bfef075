/*
 * Lazily builds one transition-backed ViewState, keeps it in Compose state, and refreshes its
 * callbacks and segment each time resolve is called.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import androidx.compose.animation.core.AnimationVector as Resource
import androidx.compose.animation.core.Transition as StateSnapshot
import androidx.compose.runtime.mutableStateOf

class ViewStateHolder(
    private val owner: StateSnapshot<Any?>,
    private val factory: FunctionPair<Any?, Resource>,
    private val key: String
) {
    /**
     * Null until the first resolve; after that the same ViewState is reused.
     */
    private val cachedState = mutableStateOf<ViewState?>(null)

    fun resolve(specFactory: Function1<Any?, Any?>, valueForState: Function1<Any?, Any?>): ViewState {
        var value = cachedState.value
        if (value == null) {
            val objCopy = valueForState(owner.currentState)
            val objCopy2 = valueForState(owner.currentState)

            // Becomes the initial velocity vector: converting a value gives it the right size, and
            // reset clears it.
            val p2 = factory.first(objCopy2) as Resource
            p2.reset()
            val animFloat = owner.TransitionAnimationState(objCopy, p2, factory as androidx.compose.animation.core.TwoWayConverter<Any?, Resource>, key)
            value = ViewState(owner, animFloat, specFactory, valueForState)
            cachedState.value = value
            // The animation is added to the transition only once, when it is created.
            owner.addAnimation(animFloat)
        }
        // The callbacks are replaced on every call, so update works with the latest lambdas for
        // the current segment.
        value.valueForState = valueForState
        value.specFactory = specFactory
        value.update(owner.segment)

        return value
    }
}
