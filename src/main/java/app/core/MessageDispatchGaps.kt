package app.core

import android.os.Message
import android.os.Messenger
import java.util.concurrent.LinkedBlockingDeque

/*
 * Summary: what MessageDispatchCoroutine sends lifecycle messages through (a session service
 * client's role): the service's messenger, once bound, and the queue that holds messages until
 * then; and the registry of listeners whose consent decides whether anything is sent at all.
 */
class EventCounters {
    /** The bound service's messenger; null until the service connects. */
    @JvmField var messenger: Messenger? = null

    /** Messages waiting for the service. */
    @JvmField val queue = LinkedBlockingDeque<Message>()

    companion object {
        /** The newest of the pending messages with code what, or null if there is none. */
        @JvmStatic
        fun latestMessage(holder: EventCounters, pending: ArrayList<Any?>, what: Int): Message? =
            pending.filterIsInstance<Message>().filter { it.what == what }.maxByOrNull { it.`when` }
    }
}

/** The listeners registered for session events, by name. */
object PendingMessagesLoader {
    /** A registered listener: isEnabled says whether it collects data now. */
    fun interface Listener {
        fun isEnabled(): Boolean
    }

    class Subscriber(@JvmField val listener: Listener)

    @JvmField val subscribers = LinkedHashMap<String, Subscriber>()

    suspend fun loadPending(): Map<String, Subscriber> = synchronized(subscribers) { LinkedHashMap(subscribers) }
}
