package app.core

import androidx.work.impl.constraints.ConstraintsState
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.Continuation

/**
 * Registers an observer for a subscriber on the model's tracker and keeps it
 * registered until the subscriber closes.
 */
class ObservedStateCollector(
    private val model: BaseConstraintController,
    continuation: Continuation<*>?,
) : suspend (ProducerScope<ConstraintsState>) -> Unit {
    override suspend fun invoke(subscriber: ProducerScope<ConstraintsState>) {
        val observer = ObserverHandle(model, subscriber)

        // The first observer reads the current value and starts tracking; later ones get the
        // cached current value. Re-adding a registered observer does nothing.
        model.tracker.addListener(observer)

        // Suspends while the subscriber collects.
        subscriber.awaitClose { model.tracker.removeListener(observer) }
    }
}
