/*
 * Casts the receiver to ActionHandler and hands it the message, with null as the first argument.
 */
package app.core

class ActionInvoker(private val receiver: Any, private val message: String) {
    suspend operator fun invoke(): Any? {
        return (receiver as ActionHandler).handle(null, message)
    }

}
