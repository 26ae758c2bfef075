package app.core

import kotlinx.coroutines.delay

class DelayedAction2(private val host: PlayerHost) {

    suspend fun run() {
        // The cast throws if the stored local is not a TimeoutConfig.
        val config = readLocal(host, LocalTimeoutConfig) as TimeoutConfig

        delay(config.durationMillis())

        // Nothing runs when no completion callback is set.
        host.onComplete?.invoke()
    }
}
