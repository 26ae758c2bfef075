package app.core

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/**
 * The owner ChannelConsumer drains: items queued on its channel, the count of those not yet handled, the scope the
 * consumer runs in and the handler each item goes to.
 */
class ChannelOwner(val scope: CoroutineScope, var handler: suspend (Any?) -> Unit) {
    val channel = Channel<Any?>(Channel.UNLIMITED)
    val counter = Counter()

    /** In a call's role ([ResultDispatchTask]): run once its close is delivered, by outcome. */
    @JvmField
    var successCallback: Any? = null
    @JvmField
    var failureCallback: Any? = null

    class Counter {
        val count = AtomicInteger(0)
    }
}
