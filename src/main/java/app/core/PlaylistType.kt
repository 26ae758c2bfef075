package app.core

// Declaration order is read by ordinal (PlaylistItemContent, PortalActivationJob, SourceTypeMapping).
enum class PlaylistType {
    STALKER_PORTAL, XTREAM_CODES, M3U, OFFLINE;

    companion object {
        @JvmField val STALKER = STALKER_PORTAL
        @JvmField val XTREAM = XTREAM_CODES
    }
}
