package app.core

class RunSuspendBlockJob(
    private val channel: ChipState,
    private val request: StateEvent,
) {
    /**
     * Forwards request to channel and suspends for as long as send does.
     */
    suspend fun run() {
        channel.send(request)
    }
}
