package app.core

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource

class RunSuspendBlockJob(
    private val channel: MutableInteractionSource,
    private val request: Interaction,
) {
    /**
     * Forwards request to channel and suspends for as long as emit does.
     */
    suspend fun run() {
        channel.emit(request)
    }
}
