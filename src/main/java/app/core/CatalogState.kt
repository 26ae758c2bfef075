package app.core

// IptvViewModel's state: the saved playlists as list items, the selected playlist, its loading and
// error state, the home sort mode and the last home panel.
data class CatalogState(
    @JvmField val items: List<PlaylistItem2>,
    @JvmField val systemChannels: List<Any>?,
    @JvmField val playlistId: String?,
    @JvmField val content: Any?,
    @JvmField val isLoading: Boolean,
    @JvmField val errorMessage: String?,
    @JvmField val lastRefresh: Long,
    @JvmField val filterMode: MainTab?,
    @JvmField val showFullScreenError: Boolean,
    @JvmField val lastPanel: String?,
    @JvmField val searchQuery: String? = null
)
