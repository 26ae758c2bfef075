@file:JvmName("SeriesDetailScreenKt")

package app.core

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// Spacing in dp the series detail layouts share with their item bodies.
@JvmField val ItemPadding = 16f
@JvmField val ThumbnailDimension = 96f
@JvmField val contentPadding = 24f
@JvmField val tabEdgePadding = 16f

// The series_detail route: the series' name, genres and plot, a tab per season and the season's episodes.
// The series is looked up among the loaded genres' series and its details loaded when another is selected.
// Tapping an episode plays it.
@Composable
fun SeriesDetailScreen(
    seriesId: String,
    playerViewModel: PlayerViewModel,
    onPlayEpisode: () -> Unit,
    onBackPressed: () -> Unit,
    iptvViewModel: IptvViewModel,
    authState: AuthUiState
) {
    val uiState by playerViewModel.uiState.collectAsState()
    val series = uiState.selectedSeries?.takeIf { it.id == seriesId }
    LaunchedEffect(seriesId) {
        if (series == null) {
            val known = uiState.seriesByGenre.values.flatten().map { it as MediaItem2 }.firstOrNull { it.id == seriesId }
            playerViewModel.openSeries(known ?: MediaItem2(id = seriesId, title = "", isSeries = true), null)
        }
    }
    val seasons = remember(series?.episodes) { series?.episodes.orEmpty().groupBy { it.seasonNumber ?: "" } }
    var selectedSeason by rememberSaveable(seriesId) { mutableStateOf<String?>(null) }
    val season = selectedSeason?.takeIf { it in seasons } ?: seasons.keys.firstOrNull()
    Box(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface)) {
        when {
            series == null || (uiState.isLoading && series.episodes == null) ->
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            uiState.error != null && series.episodes == null ->
                Text(uiState.error ?: "", modifier = Modifier.align(Alignment.Center).padding(contentPadding.dp))
            else -> LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(contentPadding.dp)) {
                item {
                    Text(series.name, style = MaterialTheme.typography.headlineMedium, fontWeight = FontWeight.Bold)
                    series.genres?.takeIf { it.isNotEmpty() }?.let { Text(it.joinToString(" • "), style = MaterialTheme.typography.bodyMedium) }
                    series.description?.let { Text(it, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.padding(top = 8.dp)) }
                }
                item {
                    LazyRow(
                        modifier = Modifier.padding(vertical = ItemPadding.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        contentPadding = PaddingValues(horizontal = tabEdgePadding.dp)
                    ) {
                        items(seasons.keys.toList()) { number ->
                            val first = seasons.getValue(number).first()
                            // A long press on a season tab downloads the whole season, through its season row.
                            val seasonRow = UiEpisode(first.parentSeasonId ?: number, "Season $number", null, first.seasonNumber, null, null, null, true,
                                null, first.parentSeriesId, null, null, null, false, first.parentSeriesName, null, null, null, null, null, null, null, null)
                            seasonListItem(first, { selectedSeason = number }, { }, selected = number == season, onLongClick = { playerViewModel.downloadSeason(seasonRow) })
                        }
                    }
                }
                val episodes = seasons[season].orEmpty()
                items(episodes.size) { index ->
                    val episode = episodes[index]
                    EpisodeListItem(
                        episode, episode.episodeNumber ?: (index + 1).toString(), episode.episodeId == uiState.selectedEpisode?.episodeId,
                        { playerViewModel.playEpisode(episode, null); onPlayEpisode() }, { }, true, index < episodes.size - 1
                    )
                }
            }
        }
    }
}

// A season tab: "Season N"; a long press hands it to onLongClick.
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun seasonListItem(episode: UiEpisode, onClick: () -> Unit, onFocused: (Boolean) -> Unit, selected: Boolean = false, onLongClick: () -> Unit = {}) {
    Text(
        text = "Season ${episode.seasonNumber ?: ""}".trim(),
        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
        color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
        modifier = Modifier.combinedClickable(onClick = onClick, onLongClick = onLongClick).padding(horizontal = 12.dp, vertical = 8.dp)
    )
}

// An episode row: its number, still and name with the episode's details (EpisodeListItemContent); a tap plays it and a
// long press hands it to onLongPress. A list's first row may take its focus requester and a handler for D-pad Up (out
// of the list), its last row one for D-pad Down (the first commit's episode rows in ScreenItemRenderer, still left out).
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun EpisodeListItem(
    episode: UiEpisode,
    label: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    onLongPress: (UiEpisode) -> Unit,
    enabled: Boolean,
    showDivider: Boolean,
    focusRequester: FocusRequester? = null,
    onUpFromFirst: (() -> Unit)? = null,
    onDownFromLast: (() -> Unit)? = null
) {
    val modifier = Modifier
        .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
        .onPreviewKeyEvent { event ->
            val action = when (event.key) {
                Key.DirectionUp -> onUpFromFirst
                Key.DirectionDown -> onDownFromLast
                else -> null
            }
            if (action != null && event.type == KeyEventType.KeyDown) action()
            action != null
        }
    val expanded = remember { mutableStateOf(false) }
    val colors = MaterialTheme.colorScheme
    val textColor = animateColorAsState(if (isSelected) colors.primary else colors.onSurface, label = "EpisodeTitleColor")
    Column(modifier = modifier.fillMaxWidth()) {
        Card(
            modifier = Modifier.fillMaxWidth()
                .combinedClickable(enabled = enabled, onClick = onClick, onLongClick = { onLongPress(episode) })
        ) {
            EpisodeListItemContent(false, false, label, colors.primary.value.toLong(), episode, isSelected,
                colors.onSurfaceVariant.value.toLong(), expanded, textColor).invoke(this, currentComposer, 0)
        }
        if (showDivider) HorizontalDivider()
    }
}
