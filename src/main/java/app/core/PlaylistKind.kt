package app.core

// The home panels, one per playlist kind; the stored last panel is the name.
enum class PlaylistKind(@JvmField val label: String) {
    STALKER("Stalker"), XTREAM("Xtream"), M3U("M3U");

    val playlistId: String get() = name
}
