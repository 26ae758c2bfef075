package app.core

import androidx.compose.runtime.withFrameMillis

// Waits for a signal on the channel; while a handle is set, waits for the next frame and then
// disposes it. Runs until cancelled.
class FrameClockLoop(private val host: PositionTracker) {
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
