/*
 * Animates owner.animation toward a PackedSize built from timeoutMillis with the listener's
 * animationSpec, suspending until the animation ends.
 */
package app.core

internal class TimedStateWatcher(
    private val owner: SizeAnimationData,
    private val timeoutMillis: Long,
    private val listener: SizeAnimationNode
) {

    suspend fun run() {
        val result = owner.animation.animateTo(PackedSize.invoke(timeoutMillis), listener.animationSpec)
        if (result.endReason == AnimationResult.Finished) {
            listener.sizeState
        }

        return
    }
}
