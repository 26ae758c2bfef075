package app.core

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The animated magnifier position (ComposeLambda2 kind 4): its effect follows the target and the getter hands the
 * animated position to the platform magnifier.
 */

/**
 * The effect: each new target is animated to with the magnifier's spring while both it and the current position are
 * specified, otherwise snapped to. The continuation argument of its compiled form is not used.
 */
@Suppress("UNUSED_PARAMETER")
fun SnapshotFlowCollector(
    target: State<Offset>,
    animation: AnimationState<Offset, AnimationVector2D>,
    continuation: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    snapshotFlow { target.value }.collect { value ->
        if (value.isSpecified && animation.getCurrentValue().isSpecified) {
            animation.animateTo(value, MagnifierDefaults.spec)
        } else {
            animation.snapTo(value)
        }
    }
}

/** Kind 0: the animated position, read from the animation's value state. */
class AnimatedValueGetter(private val kind: Int, private val state: State<*>) : () -> Any? {
    override fun invoke(): Any? =
        if (kind == 0) state.value else throw IllegalArgumentException("AnimatedValueGetter kind $kind")
}
