package app.core

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.unit.dp

suspend fun delayedScroll(holder: EpgEntry, delayMillis: Long, scroller: ScrollState) {
        // A negative offset is clamped to 0 so scrolling never goes before the first item.
        val toProgramInList = timeToDp(holder.startTime, 540.dp,delayMillis).toInt()
        scroller.scrollTo(if(toProgramInList<0) 0 else toProgramInList)
}
