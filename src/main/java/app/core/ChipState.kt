package app.core

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** A shared stream of events: emitted one by one or consumed from a source's flow. */
class ChipState() : (DisposableEffectScope) -> DisposableEffectResult {
    val events = MutableSharedFlow<Any?>()

    private var pressed: MutableState<Any?>? = null
    private var interactions: MutableInteractionSource? = null

    /** Kind 14, the text field press modifier's effect (ComposeLambda2 kind 6): a press still held is cancelled on dispose. */
    constructor(@Suppress("UNUSED_PARAMETER") kind: Int, pressed: MutableState<Any?>, interactions: MutableInteractionSource) : this() {
        this.pressed = pressed
        this.interactions = interactions
    }

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = scope.onDispose {
        val press = pressed?.value as PressInteraction.Press?
        if (press != null) {
            interactions?.tryEmit(PressInteraction.Cancel(press))
            pressed?.value = null
        }
    }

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
