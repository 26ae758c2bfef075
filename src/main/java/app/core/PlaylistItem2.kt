package app.core

// A saved playlist as the playlist list shows it, with its "last used" text.
data class PlaylistItem2(
    @JvmField val playlist: PlaylistEntry,
    @JvmField val lastUsedText: String
)
