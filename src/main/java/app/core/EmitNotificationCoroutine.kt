/*
 * Emits a fixed user message saying the item skipped Recents.
 */
package app.core

internal class EmitNotificationCoroutine(private val viewModel: PlayerViewModel) {
    suspend operator fun invoke() {
        viewModel.userMessages.emit("Not added to Recents (Locked Category)")
    }
}
