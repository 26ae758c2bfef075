/*
 * Sends a fixed invalid-URL message through the view model's message channel.
 */
package app.core

class InvalidUrlNotifier(private val viewModel: AuthViewModel) {
    suspend fun notifyInvalid() {
        viewModel._messageChannel.emit("Please enter a valid URL to download.")
    }
}
