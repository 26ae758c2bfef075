/*
 * Waits 300 ms, then focuses the first link through a FocusRequester cached by its id, unless
 * loading is already true.
 */
package app.core

import androidx.compose.ui.focus.FocusRequester

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class PageLoader(
    private val links: List<MediaItem2>,
    private val cache: MutableMap<String, FocusRequester>,
    private val key: String,
    private val loading: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        if (links.isEmpty()) return
        delay(300)
        if (!loading.value) {
            val id = links.first().id
            val entry = cache.getOrPut(id) { FocusRequester() }
            try {
                // If requestFocus throws, loading stays false, so a later call can try again.
                entry.requestFocus()
                loading.value = true
            } catch (e: Exception) {
            }
        }
    }
}
