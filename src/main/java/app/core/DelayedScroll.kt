/*
 * Scrolls a ScrollState to the offset timeToDp computes from an entry's start time, with negative
 * offsets clamped to zero. DelayedScroll wraps this as a suspend function of a scope.
 */
package app.core

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.unit.dp

suspend fun delayedScroll(holder: EpgEntry, delayMillis: Long, scroller: ScrollState) {
        // delayMillis is passed to timeToDp as its third argument and is not used as a wait.
        val toProgramInList = timeToDp(holder.startTime, 540.dp,delayMillis).toInt()
        // An offset of -120 becomes 0, so the scroll never gets a negative position.
        scroller.scrollTo(if(toProgramInList<0) 0 else toProgramInList)
}

// The DOWN key's scroll as the guide grid launches it (KeyNavigationHandler).
class DelayedScroll(private val holder: EpgEntry, private val delayMillis: Long, private val scroller: ScrollState,
    continuation: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = delayedScroll(holder, delayMillis, scroller)
}
