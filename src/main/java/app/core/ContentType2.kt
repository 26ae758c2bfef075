package app.core

// Ordinal 0 live TV, 1 movies, 2 series (PlayerEventListener, ChannelRefreshJob, PlayerNavigationRailKt).
enum class ContentType2 {
    TV, MOVIES, SERIES;

    companion object {
        @JvmField val LIVE_TV = TV
    }
}

typealias ContentType = ContentType2
