/*
 * Moves an animation from initialValue to targetValue: differing values reset the record and the
 * clock to the start, both take tween as progress, and the job awaits, then finishes, the
 * animation.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private suspend fun <T> animatedValueJob(composeCoroutineScope: CoroutineScope, animation: MutableRecord, clock: SourceItem, tween: Float, targetValue: T, initialValue: T) {
    if (initialValue != targetValue) {
        animation.resetAnimation()
    } else {
        animation.activeAnimation = null
        // Equal values that are already shown leave nothing to animate, so the finish is skipped.
        if (animation.currentState.value == initialValue) return
    }

    if (initialValue != targetValue) {
        clock.resetTo(initialValue)
        clock.setPlayTime(0L)
        animation.initialState.value = initialValue
        clock.setFraction(tween)
    }
    animation.updateProgress(tween)

    if (animation.seekState.isAnimating()) {
        composeCoroutineScope.launch(block = MutableRecordJob(animation))
    } else {
        animation.lastFrameTime = Long.MIN_VALUE
    }
    animation.awaitAnimation()

    animation.finish()
}
