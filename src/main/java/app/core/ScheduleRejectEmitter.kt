package app.core

/** Emits a "cannot schedule" user message on the view model's shared flow. */
class ScheduleRejectEmitter(private val host: PlayerViewModel) {
    /**
     * Emit may suspend until subscribers accept the message, depending on the flow's buffer.
     */
    suspend fun run() = host.scheduleRejects.emit("Cannot schedule, program has already started.")
}
