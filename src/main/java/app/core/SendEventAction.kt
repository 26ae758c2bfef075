package app.core

/**
 * Wraps the event string in an EventMessage and sends it, suspending while the channel cannot take
 * it.
 */
private suspend fun kotlinx.coroutines.channels.SendChannel<EventMessage>.sendEventAction(event: String) {
    send(EventMessage(event))
}
