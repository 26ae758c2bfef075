package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel

/** kotlinx.coroutines' coroutineScope in the Java form FetchCoroutine calls: the caller hands in its continuation. */
object CoroutineScopes {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun coroutineScope(block: suspend (CoroutineScope) -> Unit, continuation: Continuation<*>): Any? =
        gw1.m(block as Function2<Any?, Any?, Any?>, continuation)
}

/** Receives every event sent to the channel, until it is closed. */
class EventCollectBlock(private val channel: ReceiveChannel<*>, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (event in channel) {
        }
    }
}
