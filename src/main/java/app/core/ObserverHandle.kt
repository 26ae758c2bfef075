package app.core

import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.ConstraintsState
import kotlinx.coroutines.channels.ProducerScope

/** Sends each tracker value to the subscriber as met, or not met with the controller's reason. */
class ObserverHandle(
    private val model: BaseConstraintController,
    private val subscriber: ProducerScope<ConstraintsState>,
) : ConstraintListener<Any?> {
    override fun onConstraintChanged(value: Any?) {
        val state = if (model.isSatisfiedBy(value)) ConstraintsState.ConstraintsNotMet(model.limit) else ConstraintsState.ConstraintsMet
        subscriber.channel.trySend(state)
    }
}
