package app.core

/** Handles a message sent to it (ActionInvoker). */
interface ActionHandler {
    suspend fun handle(target: Any?, message: String): Any?
}
