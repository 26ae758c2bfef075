package app.core

// The M3U playlist kept on the device that is active (AuthUiState.activeM3uPlaylist). Its url is
// also its id; a playlist picked as private to the user is a temporary one.
data class LocalM3uPlaylist(
    @JvmField val name: String,
    @JvmField val url: String,
    @JvmField val lastUsedAt: Long,
    @JvmField val isPrivateToUser: Boolean,
    @JvmField val itemCount: Int?,
    @JvmField val movieCount: Int?,
    @JvmField val seriesCount: Int?
) {
    @JvmField val id: String = url
    @JvmField val playlistId: String = url
    val path: String get() = url
    val uri: String get() = url
    val isTemporary: Boolean get() = isPrivateToUser
}
