package app.core

internal suspend fun sendEventSuspend(owner: PlayerViewModel, event: String) {
    // Returns only once eventSender.send returns, so callers may suspend here.
    owner.eventSender.send(event)
}
