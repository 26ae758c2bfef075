/*
 * Sends the fixed "No email app found." text through the owner's mutableEvents.
 */
package app.core

class ErrorMessageEmitter(
    private val owner: AuthViewModel
) {
    suspend fun run() {
        owner.mutableEvents.emit("No email app found.")
    }
}
