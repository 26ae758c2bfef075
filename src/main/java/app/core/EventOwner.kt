package app.core

import android.view.ViewConfiguration
import androidx.compose.foundation.interaction.PressInteraction

/** The press a DelayedAssignment emits once the tap delay has passed. */
typealias PendingEvent = PressInteraction.Press

/** Holds the press a DelayedAssignment has emitted. */
class EventOwner {
    var currentEvent: PendingEvent? = null
}

/** How long a DelayedAssignment waits before it emits its press: the platform's tap timeout. */
object EventTiming {
    val delayMillis: Long get() = ViewConfiguration.getTapTimeout().toLong()
}

/** Emits [value] into the interaction source this Channel2 carries. */
suspend fun Channel2.emit(value: PendingEvent) = interactions.emit(value)
