package app.core

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.unit.dp

class DelayedAnimation(
    private val view: EpgEntry,
    private val durationMillis: Long,
    private val target: ScrollState
) {
    suspend fun run() {
        val animatedValue = view.startTime
        val value = timeToDp(animatedValue, 540.0f.dp, durationMillis).toInt()
        // Negative results are clamped to 0 before being passed to scrollTo.
        val result = if (value < 0) 0 else value
        target.scrollTo(result)
    }
}
