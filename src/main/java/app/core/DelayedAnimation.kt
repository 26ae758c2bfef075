package app.core

import androidx.compose.foundation.ScrollState

class DelayedAnimation(
    private val view: ComposableContent,
    private val durationMillis: Long,
    private val target: ScrollState
) {
    suspend fun run() {
        val animatedValue = view.animatedValue
        val value = animatedValue.timeToDp(540.0f, durationMillis).toInt()
        // Negative results are clamped to 0 before being passed to scrollTo.
        val result = if (value < 0) 0 else value
        target.scrollTo(result)
    }
}
