/*
 * Runs one suspending animation that moves the store's animation state to the target value with
 * the given spec.
 */
package app.core

private class AnimateFloatCoroutine(
    private val animatable: ProgressStore,
    private val targetValue: Float,
    private val animationSpec: ProgressChannel,
) {
    suspend fun run() {
        AnimationState.animateTo(
            animatable.animation as AnimationState,
            targetValue,
            animationSpec,
        )
    }
}
