/*
 * After a short delay, moves focus to the first item's focus requester, and sets the passed flag
 * only when that focus request succeeds, so later runs skip it.
 */
package app.core

import androidx.compose.ui.focus.FocusRequester

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.time.Duration.Companion.milliseconds

private val HLS_PLAYER_ATTACH_DELAY = 300.milliseconds

private suspend fun CoroutineScope.pollPlaylistJob(items: List<CategoryItem>, recentResultsCache: MutableMap<String, FocusRequester>, itemKey: String, pendingVodPlayMs: MutableState<Boolean>) {
    // An empty list returns at once, without waiting.
    if (items.isEmpty()) return
    delay(HLS_PLAYER_ATTACH_DELAY)

    // Checked after the delay, so a cancelled scope or a flag set in the meantime stops the focus
    // request.
    if (isActive && !pendingVodPlayMs.value) {
        val first = items.firstOrNull()
        if (first != null) {
            // Requesters are cached by item id, so later runs reuse the same one.
            val state = recentResultsCache.getOrPut(first.id) { FocusRequester() }
            // Failures are ignored; the flag is only set once the start succeeded.
            try {
                state.requestFocus()
                pendingVodPlayMs.value = true
            } catch (e: Exception) {
            }
        }
    }
}
