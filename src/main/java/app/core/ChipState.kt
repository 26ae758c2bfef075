package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** A shared stream of events: emitted one by one or consumed from a source's flow. */
class ChipState {
    val events = MutableSharedFlow<Any?>()

    suspend fun emit(event: Any?) = events.emit(event)

    suspend fun consume(source: FlowSource) = source.flow.collect { events.emit(it) }

    /** The registrations still held; ResultHandler2 kind 12 drops one when its owner completes. */
    private val registrations = mutableSetOf<Registration>()

    fun unregister(registration: Registration) {
        registrations.remove(registration)
    }
}

/** One registration held by a ChipState. */
class Registration

/** Something that exposes a flow (FlowCache, SuspendingFetch, FlowCollectingTask). */
interface FlowSource {
    val flow: Flow<*>
}

/** The user's data (UserDataCollector wraps it in a UserDataEvent). */
class UserData

/** An event carrying the user's data. */
class UserDataEvent(val data: UserData)
