/*
 * Fetches a target from the store within timeoutMillis, then animates from 0f to it, passing each
 * step to an AnimationStep.
 */
package app.core

import androidx.compose.foundation.gestures.ScrollScope as AnimationTarget
import app.core.scroll.ComposeHelpers

class LoadMovieTask(
    private val source: SessionStore,
    private val timeoutMillis: Long,
    private val holder: GestureState
) {
    suspend operator fun invoke(id: AnimationTarget?) {
        val target = source.targetValue(timeoutMillis)
        ComposeHelpers.animate(0f, target, null, AnimationStep(holder, source, id, 4))
    }
}
