package app.core

import androidx.compose.runtime.MutableState

// A click on a guide row's channel: selects the channel (no programme) and opens it.
class ChannelClickAction(
    private val item: ChannelInfo,
    private val onChannelOpen: (Any?) -> Any?,
    private val selectedChannelId: MutableState<Any?>,
    private val selectedMessageId: MutableState<Any?>,
    private val selectedMessage: MutableState<Any?>,
    private val selectedChannel: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        selectedChannelId.value = item.id
        selectedMessageId.value = null
        selectedMessage.value = null
        selectedChannel.value = item
        onChannelOpen(item)
    }
}
