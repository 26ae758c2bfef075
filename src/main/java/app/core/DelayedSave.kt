/*
 * Waits three seconds, then saves the entry's channel position, passing null for both other
 * arguments.
 */
package app.core

import kotlinx.coroutines.delay

class DelayedSave(private val entry: ChannelInfo, private val controller: PlayerViewModel) {
    suspend fun run() {
        val y = entry.name
        delay(3000)
        controller.saveChannelPosition(entry, null, null)
    }
}
