/*
 * Sends the latest pending messages of kinds 2 and 1 through the holder's messenger, and falls
 * back to its queue. It does nothing unless loadPending returns entries and at least one listener
 * is enabled.
 */
package app.core

import android.os.RemoteException

internal class MessageDispatchCoroutine(
        private val messengerHolder: EventCounters,
        private val pending: ArrayList<Any?>,
) {
    suspend operator fun invoke() {
        val pendingLogs = PendingMessagesLoader.loadPending()
        if (pendingLogs.isEmpty() || pendingLogs.values.none { it.listener.isEnabled() }) return

        // latestMessage may return null, so zero, one or two messages are sent.
        val dispatchMsgs =
                listOf(
                                EventCounters.latestMessage(messengerHolder, pending, 2),
                                EventCounters.latestMessage(messengerHolder, pending, 1),
                        )
                        .filterNotNull()

        // The send order comes from MessageComparator, not from the list order.
        for (msg in dispatchMsgs.sortedWith(MessageComparator(16))) {
            val messenger = messengerHolder.messenger
            val queue = messengerHolder.queue
            if (messenger != null) {
                try {
                    messenger.send(msg)
                    val type = msg.what
                } catch (e: RemoteException) {
                    // A failed send puts the message in the queue instead; if offer returns false,
                    // the message is dropped.
                    val type = msg.what
                    if (queue.offer(msg)) queue.size
                }
            } else {
                // With no messenger, every message goes to the queue.
                val type = msg.what
                if (queue.offer(msg)) queue.size
            }
        }
    }
}
