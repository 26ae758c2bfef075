package app.core

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

// The series' season tabs (ComposableContentLambda kind 5, the ScrollableTabRow's content): one tab a season, each
// season its episodes; a tap selects it in the shared state, which the row and the episode list below read, and a long
// press downloads the whole season (PlayerViewModel.downloadSeason, through its season row).
@OptIn(ExperimentalFoundationApi::class)
class TabsContent(
    private val seasons: List<*>,
    private val viewModel: PlayerViewModel,
    private val context: Context,
    private val selectedTab: MutableState<Int>,
) : Function2<Composer, Int, Unit> {
    private val body: @Composable () -> Unit = {
        seasons.forEachIndexed { index, season ->
            val first = (season as? List<*>)?.firstOrNull() as UiEpisode?
            val number = first?.seasonNumber ?: (index + 1).toString()
            val onLongClick = {
                if (first != null) {
                    val seasonRow = UiEpisode(first.parentSeasonId ?: number, "Season $number", null, first.seasonNumber, null, null, null, true,
                        null, first.parentSeriesId, null, null, null, false, first.parentSeriesName, null, null, null, null, null, null, null, null)
                    viewModel.downloadSeason(seasonRow)
                }
            }
            Tab(selected = selectedTab.value == index, onClick = { selectedTab.value = index }, text = {
                Text("Season $number", Modifier.combinedClickable(onClick = { selectedTab.value = index }, onLongClick = onLongClick))
            })
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed or 1)
    }
}
