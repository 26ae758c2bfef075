/*
 * Publishes source as the menu state until its channel yields one value, then clears it.
 */
package app.core

class ChannelValueReceiver(private val holder: ContextMenuHost, private val source: ChannelHolder) {
    suspend fun run() {
        try {
            holder.menuState.value = source
            source.channel.receive()
        } finally {
            holder.menuState.value = null
        }
    }
}
