/*
 * Feeds the login request's current value into a stored suspend action.
 */
package app.core

class ChainedSuspendAction(
    private val action: suspend (Any?) -> Any?,
    private val state: LoginRequest,
) {
    suspend fun run(): Any? = action(state.value)
}
