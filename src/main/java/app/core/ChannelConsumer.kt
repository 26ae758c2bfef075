package app.core

import kotlinx.coroutines.ensureActive

// Receives items from the owner's channel and hands each to its handler until the pending count drops to 0.
class ChannelConsumer(private val owner: ChannelOwner) {
    suspend fun run() {
        // A zero count fails here, because the loop needs at least one pending item.
        check(owner.counter.count.get() > 0)
        while (true) {
            // Cancellation point: throws once the host scope is no longer active.
            (owner.scope).ensureActive()
            // handler is re-read on every pass, so a replacement applies to the next item.
            val lambda = owner.handler
            val item = owner.channel.receive()
            lambda.invoke(item)
            // Stop once every pending item has been handled.
            if ((owner.counter).count.decrementAndGet() == 0) {
                return
            }
        }
    }
}
