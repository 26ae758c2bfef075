package app.core

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope

// One series' place in the player's series container (PlayerUiState.seriesContainerState, by series id):
// the series whose seasons show, and the item and episode picked in it.
class UiState5 {
    var series by mutableStateOf<MediaItem2?>(null)
        private set
    var item by mutableStateOf<MediaItem2?>(null)
        private set
    var episode by mutableStateOf<UiEpisode?>(null)
        private set

    fun setSeasonInfo(series: MediaItem2) {
        this.series = series
    }

    fun setSelectedItem(item: MediaItem2) {
        this.item = item
    }

    @Suppress("UNUSED_PARAMETER")
    fun setSelectedItem(episode: UiEpisode, series: MediaItem2, scope: CoroutineScope) {
        this.episode = episode
        this.item = series
    }
}
