package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

// Focus on a guide row's channel makes it the selected channel, with no programme picked.
class ChannelItemCallback(
    private val item: ChannelInfo,
    private val selectedChannelId: MutableState<Any?>,
    private val selectedMessageId: MutableState<Any?>,
    private val selectedMessage: MutableState<Any?>,
    private val selectedChannel: MutableState<Any?>,
) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        if (state.isFocused && selectedChannelId.value != item.id) {
            selectedChannelId.value = item.id
            selectedMessageId.value = null
            selectedMessage.value = null
            selectedChannel.value = item
        }
    }
}
