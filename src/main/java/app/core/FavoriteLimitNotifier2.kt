/*
 * Emits a user-facing message naming the reached favorite limit.
 */
package app.core

suspend fun PlayerViewModel.favoriteLimitNotifier2(limit: Int) {
    _messages.emit("Favorite limit ($limit) reached.")
}
