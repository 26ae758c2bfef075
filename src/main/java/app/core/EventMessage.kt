package app.core

/** One raw event string, as SendEventAction sends it. */
class EventMessage(val event: String)
