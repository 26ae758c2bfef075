/*
 * Emits a fixed locked-category notice on the player view model's message stream.
 */
package app.core

class MessageEmitter(
    private val viewModel: PlayerViewModel
) {
    suspend fun invoke() {
        viewModel.messages.emit("Not added to Recents (Locked Category)")
    }
}
