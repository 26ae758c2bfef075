package app.core

internal suspend fun sendEventSuspend(owner: PlayerViewModel, event: String) {
    // Returns only once events.emit returns, so callers may suspend here.
    owner.events.emit(event)
}
