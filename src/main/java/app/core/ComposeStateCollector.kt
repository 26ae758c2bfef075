/*
 * Hands the item and Compose state to a channel-grouping loader run on the main dispatcher.
 */
package app.core

import androidx.compose.runtime.MutableState

class ComposeStateCollector(private val state: MediaItem2, private val composeState: MutableState<*>) {
    suspend fun collect() {
        Dispatchers2.main.runOn(ChannelGroupingLoader(state, composeState))
    }
}
