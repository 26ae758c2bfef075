/*
 * Animates a value from 0 to threshold with spec and hands each frame's value to
 * gestureState.applyProgress inside the given ScrollScope. collect suspends until the animation
 * ends.
 */
package app.core

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.foundation.gestures.ScrollScope

internal class ScrollAnimationCollector(
    private val threshold: Float,
    private val spec: AnimationSpec<Float>,
    private val gestureState: GestureState,
) {
    suspend fun collect(scope: ScrollScope) {
        animate(
            0f,
            threshold,
            animationSpec = spec,
        ) { value, _ ->
            gestureState.applyProgress(value, scope)
        }
    }
}
