package app.core

/** State value a session hands on when a drag is cancelled. */
object StateError : StateValue<Any?>()
