package app.core

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

// The names PrefetchJob gives the things it focuses the first genre with: the genre list's state,
// scrolled to the top before the lists are read; the content kind (0 live TV, 1 movies, 2 series);
// each genre row's focus requester, keyed by genre id; and the failed when's exception.
typealias PrefetchScheduler = LazyListState
typealias ContentKind = ContentType2
typealias ChannelHandler = FocusRequester
typealias NoBranchException = UnknownTypeException

suspend fun LazyListState.Companion.awaitReady(index: Int, state: LazyListState) = state.scrollToItem(index)

// Throws while the row is not composed yet, which PrefetchJob counts as a failed attempt.
fun FocusRequester.Companion.activate(handler: FocusRequester) = handler.requestFocus()

object Timing {
    suspend fun pause(millis: Long) = delay(millis)
}

// Read before each list and not used.
object PlayerUiDefaults {
    @JvmField val baseValue = 0
}
