/*
 * After three seconds, selects the player's current item again, but only if it still matches
 * trackId, so a selection made during the wait is left alone.
 */
package app.core

import kotlinx.coroutines.delay

class DelayedSelectionJob(
    private val resumed: Boolean,
    private val player: PlayerViewModel,
    private val trackId: String,
    private val hasNext: Boolean,
) {
    suspend fun run() {
        delay(3000L)
        when {
            // Resumed case: re-selects the selected movie with null extras when its id is still
            // trackId.
            resumed -> {
                with(player) {
                    uiState.value.selectedMovie?.let { q ->
                        if (q.id == trackId) selectItem(q, null, null, null)
                    }
                }
            }
            else -> {
                // Otherwise this acts only when hasNext is set and both series and episode are
                // selected with the episode id matching.
                if (hasNext) with(player) {
                    val u = uiState.value.selectedSeries
                    val v = uiState.value.selectedEpisode
                    if (u != null && v != null && v.episodeId == trackId) selectItem(u, v, null, null)
                }
            }
        }
    }
}
