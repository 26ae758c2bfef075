package app.core

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.ui.Modifier
import kotlinx.coroutines.channels.Channel

/**
 * One shown context menu: the data it shows, the modifier its content is drawn with, and the
 * channel a close request is sent on.
 */
class ChannelHolder(val lookup: TextContextMenuDataProvider) {
    val state: Modifier = Modifier
    val channel = Channel<Unit>()
}
