/*
 * Shows one text context menu at a time by publishing the current request in snapshot state that
 * the composable reads. When showTextContextMenu is called, it wraps the data provider in a
 * ChannelHolder and sets it as menuState while inside the mutex. Then it suspends until cancelled.
 * ContextMenuContent recomposes from that state and draws the menu only while a holder is present.
 */
package app.core

import androidx.compose.foundation.MutatePriority as qB0
import androidx.compose.foundation.MutatorMutex as CB0
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProvider as Handler2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import kotlinx.coroutines.awaitCancellation

class ContextMenuHost(
    private val content: @Composable (ChannelHolder, Modifier, BoolCallback) -> Unit
): Handler2 {
    private val requests = CB0()
    val menuState: MutableState<ChannelHolder?> = mutableStateOf(null)

    override suspend fun showTextContextMenu(lookup: TextContextMenuDataProvider) {
        val holder = ChannelHolder(lookup)

        // Only one menu is shown at a time; it stays visible until this call is cancelled
        requests.mutate(qB0.Default) {
            menuState.value = holder
            try {
                awaitCancellation()
            } finally {
                menuState.value = null
            }
        }
    }

    @Composable
    fun ContextMenuContent(callback: BoolCallback) {
        // Reading menuState here subscribes recomposition, so the menu disappears as soon as the
        // finally block resets it to null.
        val s = menuState.value ?: return

        content(s, s.state, callback)
    }
}
