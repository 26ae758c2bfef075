/*
 * After a 100 ms delay, requests focus for one list entry and then sets the shared playing flag,
 * so later jobs sharing that flag do nothing. It acts only when enabled and not yet playing, and
 * only for the entry whose episode id equals trackId or, when trackId is null, for the entry at
 * index 0.
 */
package app.core

import androidx.compose.ui.focus.FocusRequester

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class AnimationJob(
    private val enabled: Boolean,
    private val trackId: String?,
    private val track: UiEpisode,
    private val index: Int,
    private val block: FocusRequester,
    private val playing: MutableState<Boolean>,
) {
    suspend fun run() {
        if (enabled) {
            if (!playing.value) {
                when {
                    trackId != null && track.episodeId == trackId -> {
                        playing.value
                        delay(100)
                        block.requestFocus()
                        playing.value = true
                        return
                    }
                    trackId == null && index == 0 -> {
                        playing.value
                        delay(100)
                        block.requestFocus()
                        playing.value = true
                        return
                    }
                    else -> return
                }
            }
        }
        if (enabled && playing.value) {
        }
    }
}
