package app.core

/** Drops the playlist text kept in memory and lets the playlist list reload (RemoveCloudPlaylistJob). */
fun clearPlaylistCache(viewModel: AuthViewModel) {
    viewModel.cache.clear()
    viewModel.playlistsChanged.tryEmit(Unit)
}
