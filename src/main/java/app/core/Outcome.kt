package app.core

/** The outcome of a connection attempt (ConnectRetryContinuation). */
interface Outcome

/** An open connection. */
class Connected : Outcome
