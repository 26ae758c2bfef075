/*
 * Watches playerState.value through a snapshot flow and passes each changed value to a
 * ChannelSelectCollector. That collector is built from the channels, list state, playback map,
 * view model and selected-index state.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

class SnapshotFlowCollector2(
    private val playerState: PlayerState,
    private val channels: List<StalkerChannel>,
    private val listState: ChannelListState,
    private val playbackState: Map<String, PlaybackState>,
    private val player: PlayerViewModel,
    private val selectedChannelIndex: MutableState<Int>,
) {
    suspend fun run() {
        // snapshotFlow emits only when the read value changes and never completes, so run suspends
        // until its coroutine is cancelled.
        snapshotFlow { playerState.value }
            .collect(
                ChannelSelectCollector(
                    channels,
                    listState,
                    playbackState,
                    player,
                    selectedChannelIndex
                )
            )
    }
}
