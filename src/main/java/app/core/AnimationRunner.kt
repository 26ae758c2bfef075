/*
 * Suspending wrapper that springs the holder's animatable using Utils.springSpec.
 */
package app.core

// Animates the holder's value to 0.
class AnimationRunner(private val holder: AnimationHolder) {
    suspend fun run() {
        // run resumes once this call returns.
        holder.animatable.animateToValue(
            0f,
            Utils.springSpec(400.0f, 0.5f),
            true,
        )
    }
}
