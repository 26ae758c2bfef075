/*
 * Posts a message naming the favorite limit to the repository's event stream.
 */
package app.core

class FavoriteLimitNotifier(
    private val repository: PlayerViewModel,
    private val limit: Int,
) {
    suspend fun notify() {
        repository.events.emit("Favorite limit ($limit) reached.")
    }
}
