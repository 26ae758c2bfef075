package app.core

/**
 * The owner whose store [timedEmitJob] dispatches to, and whose node ForwardingLambda kind 21 hands new bounds (foundation's
 * ScrollableNode: player is its ContentInViewNode; ActionWrapper2 kind 7 reads its Modifier.Node isAttached).
 */
abstract class TimedSource(@JvmField val player: GraphicsNode) {
    abstract val sessionStore: SessionStore
}

/** The delay that [timedEmitJob] dispatches to the owner's store as user input. */
class EmitAction(val delayMillis: Long) : InputAction
