package app.core

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.unit.dp

// Scrolls to the position computed for the entry's start time, never below 0.
class ScrollAnimator(
    private val source: EpgEntry,
    private val duration: Long,
    private val scroller: ScrollState,
) {
    suspend fun run() {
        // toInt truncates toward zero, dropping fractional pixels before the clamp.
        val targetPosPx = timeToDp(
            timeMillis = source.startTime,
            hourWidth = 540.0f.dp,
            originMillis = duration,
        ).toInt().let { pos -> if (pos < 0) 0 else pos }

        scroller.animateScrollTo(targetPosPx)
    }
}
