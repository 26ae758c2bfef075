package app.core

import androidx.compose.ui.focus.FocusRequester

// The series container's focus moves (PlayerControlsAnimatedContent): the requester kept for a season,
// an episode or a channel item in its column's map, and a request that a missing one skips.
object FrameworkEvents {
    @JvmStatic
    fun requestFocus(requester: FocusRequester?) {
        try {
            requester?.requestFocus()
        } catch (_: IllegalStateException) {
        }
    }
}

object SeasonsList {
    @JvmStatic
    fun focusRequesterFor(requesters: Map<*, *>, series: MediaItem2): FocusRequester? = requesters[series.id] as FocusRequester?
}

object EpisodesList {
    @JvmStatic
    fun focusRequesterFor(requesters: Map<*, *>, episode: UiEpisode): FocusRequester? = requesters[episode.episodeId] as FocusRequester?
}

object ChannelItem2 {
    @JvmStatic
    fun col(requesters: Map<*, *>, item: MediaItem2): FocusRequester? = requesters[item.id] as FocusRequester?
}
