package app.core

import com.dramerix.iptvverse.data.local.StoredFavorite
import com.dramerix.iptvverse.data.local.StoredRecentChannel

/**
 * Removes the locally-stored favorites and recent channels that belong
 * to the given playlist.
 */
internal suspend fun AuthViewModel.purgePlaylistData(playlistId: String) {
    // ── Remove favorites sourced from this playlist ──────────────────
    val currentFavorites = localStore.getFavorites()
    // Null or empty favorites need no filtering, so no save happens.
    if (!currentFavorites.isNullOrEmpty()) {
        val hasMatch = currentFavorites.any { it.sourcePlaylistId == playlistId }
        // Writes back only when something matches, so other playlists cause no store write.
        if (hasMatch) {
            localStore.saveFavorites(
                currentFavorites.filterNot { it.sourcePlaylistId == playlistId }
            )
        }
    }

    // ── Remove recent channels from this playlist ─────────────────
    val currentRecent = localStore.getRecentChannels()
    if (!currentRecent.isNullOrEmpty()) {
        // Recent channels match on playlistId, whereas favorites match on sourcePlaylistId.
        val hasMatch = currentRecent.any { it.playlistId == playlistId }
        if (hasMatch) {
            localStore.saveRecentChannels(
                currentRecent.filterNot { it.playlistId == playlistId }
            )
        }
    }

    // ── Notify observers that the stored data changed ────
    dialogEvents.emit(Unit)
}
