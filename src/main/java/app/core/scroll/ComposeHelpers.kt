package app.core.scroll

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring

/**
 * The suspending helpers that Kotlin callers reach as `ComposeHelpers` (the built app.core.ComposeHelpers is Java, whose
 * methods cannot suspend); a file imports this one by name.
 */
object ComposeHelpers {
    /** Animates a float from [initialValue] to [targetValue] with [spec] (a spring when null), calling [block] each frame. */
    suspend fun animate(initialValue: Float, targetValue: Float, spec: AnimationSpec<Float>?, block: (Float, Float) -> Unit) {
        androidx.compose.animation.core.animate(initialValue, targetValue, animationSpec = spec ?: spring(), block = block)
    }
}
