/*
 * Used as a suspend block on a CoroutineScope: it converts the entry's startTime through timeToDp
 * and scrolls the target ScrollState to that offset. The continuation parameter is never read.
 */
package app.core

import androidx.compose.foundation.ScrollState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.unit.dp

class DelayedAnimation(
    private val view: EpgEntry,
    private val durationMillis: Long,
    private val target: ScrollState,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val animatedValue = view.startTime
        val value = timeToDp(animatedValue, 540.0f.dp, durationMillis).toInt()
        // Negative offsets are clamped, so a computed -30 scrolls to 0.
        val result = if (value < 0) 0 else value
        target.scrollTo(result)
    }
}
