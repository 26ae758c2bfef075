package app.core

import androidx.compose.runtime.withFrameMillis
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Waits for a signal on the channel; while a handle is set, waits for the next frame and then
// disposes it. Runs until cancelled.
class FrameClockLoop(private val host: PositionTracker) : Function2<Any?, Continuation<Any?>, Any?> {
    /** The form PositionTracker launches: a suspend block of the scope, run by invoke. */
    constructor(host: PositionTracker, completion: Continuation<*>?) : this(host)

    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(completion)

    suspend fun run() {
        host.eventChannel?.receive()
        while (true) {
            if (host.handle != null) {
                withFrameMillis(EffectKey(6))

                // handle is read again after the frame, since it may have changed meanwhile.
                host.handle?.dispose()
            }

            host.eventChannel?.receive()
        }
    }
}
