/*
 * Picks which local M3U playlist the UI treats as active, unless a Firestore playlist already
 * backs the current selection; it reads uiState, queries localStore, and writes the choice back in
 * one update.
 */
package app.core

import kotlinx.coroutines.flow.update

internal suspend fun AuthViewModel.syncSelectedPlaylistFromFirestore() {
    val activePlaylist = uiState.value.activeM3uPlaylist
    // Keeps the current selection only when every check holds; a null active playlist never
    // matches a documentId.
    if (
        uiState.value.isGoogleAuthenticated &&
        uiState.value.firebaseM3uPlaylists.isNotEmpty() &&
        uiState.value.isM3uPlaylistActive &&
        uiState.value.firebaseM3uPlaylists.any { it.documentId == activePlaylist?.url }
    ) {
        return
    }

    // Tries firstPlaylistWithCount first, marking it not private; otherwise the first of
    // playlistsWithCount, marked private.
    val selectedPlaylist = localStore.firstPlaylistWithCount()?.let {
        LocalM3uPlaylist(
            name = it.name,
            url = it.url,
            lastUsedAt = it.lastUsed,
            isPrivateToUser = false,
            itemCount = it.itemCount,
            movieCount = it.movieCount,
            seriesCount = it.seriesCount
        )
    } ?: localStore.playlistsWithCount().firstOrNull()?.let {
        LocalM3uPlaylist(
            name = it.name,
            url = it.url,
            lastUsedAt = it.lastUsed,
            isPrivateToUser = true,
            itemCount = it.itemCount,
            movieCount = it.movieCount,
            seriesCount = it.seriesCount
        )
    }

    // With no local playlist, this clears the selection and the active flag together.
    uiState.update {
        it.copy(
            activeM3uPlaylist = selectedPlaylist,
            isM3uPlaylistActive = selectedPlaylist != null
        )
    }
}
