package app.core

import androidx.compose.foundation.gestures.ScrollScope

/**
 * A per-frame step of an animated scroll, `(value, velocity) -> Unit`. Kind 4 ([LoadMovieTask]) scrolls [scope] by the
 * distance from the last applied value to the frame's value, through [holder]; no caller builds another kind.
 */
class AnimationStep(
    private val holder: GestureState,
    private val source: SessionStore,
    private val scope: ScrollScope?,
    private val kind: Int,
) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        when (kind) {
            4 -> holder.applyProgress(value, scope!!)
            else -> throw IllegalArgumentException("AnimationStep kind $kind")
        }
    }
}
