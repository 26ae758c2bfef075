package app.core

/** The owner whose store [timedEmitJob] dispatches to. */
interface TimedSource {
    val sessionStore: SessionStore
}

/** The delay that [timedEmitJob] dispatches to the owner's store as user input. */
class EmitAction(val delayMillis: Long) : InputAction
