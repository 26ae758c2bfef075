/*
 * Emits a fixed removal message to the view model's messages flow.
 */
package app.core

class FavoritesRemovalNotifier(
    private val viewModel: PlayerViewModel
) {
    suspend fun invoke() {
        viewModel.messages.emit("Removed from Favorites")
    }
}
