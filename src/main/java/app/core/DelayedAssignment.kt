/*
 * After EventTiming's delay, emits the value to the channel, then stores it as the owner's current
 * event.
 */
package app.core

import kotlinx.coroutines.delay

class DelayedAssignment(
    private val channel: Channel2,
    private val value: PendingEvent,
    private val owner: EventOwner,
) {
    suspend fun run() {
        delay(EventTiming.delayMillis)
        channel.emit(value)
        owner.currentEvent = value
    }
}
