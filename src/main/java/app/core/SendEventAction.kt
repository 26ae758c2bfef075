package app.core

private suspend fun EventChannel.sendEventAction(event: String) {
    // Wraps the raw event string in an EventMessage before sending.
    send(EventMessage(event))
}
