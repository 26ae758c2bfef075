package app.core

/** A source of a duration, in nanoseconds (TimedFlowCollector). */
class ScopeRef(val duration: Long)
