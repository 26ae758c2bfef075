package app.core

internal class ScrollAnimationCollector(
    private val threshold: Float,
    private val spec: ScrollSpec,
    private val gestureState: GestureState,
) {
    suspend fun collect(scope: ScrollScope) {
        // Animates from 0 to threshold, and each frame's progress is applied through gestureState.
        ComposeHelpers.animate(
            begin = 0f,
            end = threshold,
            animationSpec = spec,
        ) {
            gestureState.applyProgress(this, scope)
        }
    }
}
