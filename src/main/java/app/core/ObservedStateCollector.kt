package app.core

/**
 * Registers an observer for a subscriber on the model's tracker and keeps it
 * registered until the subscriber closes.
 */
class ObservedStateCollector(
    private val model: PlaylistRepository,
) {
    suspend fun collect(subscriber: Execute) {
        val observer = ObserverHandle(model, subscriber)

        val tracker = model.tracker
        synchronized(tracker.lock) {
            // Re-adding a registered observer does nothing, so no value is delivered again.
            if (tracker.observers.add(observer)) {
                // The first observer reads the current value and starts tracking
                if (tracker.observers.size == 1) {
                    // Only the first observer recomputes and starts refreshing. Later ones get the
                    // cached current value.
                    tracker.current = tracker.compute()
                    tracker.refresh()
                }
                observer.accept(tracker.current)
            }
        }

        // Suspends while the subscriber collects.
        Utils.awaitCollect(subscriber, ObserverTask(4, model, observer))
    }
}
