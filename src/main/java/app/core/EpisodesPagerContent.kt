/*
 * The pager calls this object as a four-argument function with its scope, the page index, a
 * composer and changed flags. invoke forwards them to a composable lambda that builds one
 * LazyColumn. selectedSeason is shared state: it is read for highlighting and written on a season
 * click. The captured coroutine scope moves the pager.
 */
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The series episodes overlay's pager page (ScreenOverlayLambda mode 0, under its Seasons and Episodes tabs): page 0
// lists the seasons, page 1 the episodes. A season picked becomes the selected one and turns to the episodes page; an
// episode picked plays and closes the overlay.
@Suppress("UNUSED_PARAMETER")
class EpisodesPagerContent(
    private val seasons: List<*>, private val seasonsListState: LazyListState, private val scope: CoroutineScope,
    private val pager: CounterState, series: MediaItem2?, private val episodes: List<*>,
    private val episodesListState: LazyListState, uiState: PlayerUiState?, private val viewModel: PlayerViewModel,
    private val onDismiss: () -> Unit, private val selectedSeason: MutableState<Any?>,
) : Function4<PagerScope, Int, Composer, Int, Unit> {
    /**
     * One LazyColumn call serves both pages. The page index picks the list state as well as the
     * rows, so each page keeps its own scroll position.
     */
    private val body: @Composable PagerScope.(Int) -> Unit = { page ->
        LazyColumn(Modifier.fillMaxSize(), if (page == 0) seasonsListState else episodesListState) {
            if (page == 0) {
                // Each season shows as "Season 2" for a season of 2. The season equal to
                // selectedSeason is drawn in the primary color, and every other season in white.
                items(seasons) { season ->
                    Text("Season $season", Modifier.fillMaxWidth().clickable {
                        selectedSeason.value = season
                        // animateScrollToPage suspends, so it runs in the captured coroutine
                        // scope, not in the click handler.
                        scope.launch { pager.animateScrollToPage(1) }
                    }.padding(16.dp), if (season == selectedSeason.value) MaterialTheme.colorScheme.primary else Color.White)
                }
            } else {
                // Entries that are not UiEpisode are dropped. A label such as "3. Pilot" joins the
                // number and the name, and a null part is left out along with its separator.
                items(episodes.filterIsInstance<UiEpisode>()) { episode ->
                    Text(listOfNotNull(episode.episodeNumber, episode.episodeName).joinToString(". "), Modifier.fillMaxWidth().clickable {
                        // The view model receives the episode first; onDismiss then closes the
                        // overlay.
                        viewModel.onEpisodeClicked(episode)
                        onDismiss()
                    }.padding(16.dp), Color.White)
                }
            }
        }
    }

    /**
     * The body runs through ComposableLambda's invoke with this call's composer and with the low
     * bit of changed set.
     */
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) {
        (body as ComposableLambda).invoke(scope, page, composer, changed or 1)
    }
}
