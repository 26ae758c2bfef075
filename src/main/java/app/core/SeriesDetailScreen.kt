@file:JvmName("SeriesDetailScreenKt")

package app.core

import android.content.res.Configuration
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Button
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImage
import com.dramerix.iptvverse.R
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
// The series is looked up among the loaded genres' series and its details loaded unless the selected series has them.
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
    // A series picked from a list (selectItem) is selected without its episodes, so its details load too.
    LaunchedEffect(seriesId) {
        if (series?.episodes == null) {
            val known = series ?: uiState.seriesByGenre.values.flatten().map { it as MediaItem2 }.firstOrNull { it.id == seriesId }
            playerViewModel.openSeries(known ?: MediaItem2(id = seriesId, title = "", isSeries = true), null)
        }
    }
    // The seasons in the order the episodes list them, each its episodes; the season tab picked is an index into them.
    val seasons = remember(series?.episodes) { series?.episodes.orEmpty().groupBy { it.seasonNumber ?: "" }.values.toList() }
    val selectedTab = rememberSaveable(seriesId) { mutableStateOf(0) }
    val allEpisodes = remember { mutableStateOf<List<UiEpisode>>(emptyList()) }
    allEpisodes.value = series?.episodes.orEmpty()
    val listState = rememberLazyListState()
    val isTv = (LocalConfiguration.current.uiMode and Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION
    Box(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface)) {
        when {
            series == null || (uiState.isLoading && series.episodes == null) ->
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            uiState.error != null && series.episodes == null ->
                Text(uiState.error ?: "", modifier = Modifier.align(Alignment.Center).padding(contentPadding.dp))
            else -> {
                // The first commit's portrait layout: its list (SeriesListBuilder) holds the backdrop, the metadata block,
                // the season tabs (ComposableContentLambda kind 5), the episodes' header and the selected season's
                // episodes (ComposeLambda8 kind 4); a tapped episode plays.
                val onEpisodeClick: (UiEpisode) -> Unit = { episode -> playerViewModel.playEpisode(episode, null); onPlayEpisode() }
                val onBack = object : NoArgFunction { override fun invoke(): Any? = onBackPressed() }
                val content = SeriesListBuilder(series, seasons, false, seasons.getOrNull(selectedTab.value).orEmpty(), seasons,
                    onEpisodeClick, listState, playerViewModel, remember { FocusRequester() }, remember { FocusRequester() }, isTv, onBack,
                    authState, allEpisodes, selectedTab, uiState.selectedEpisode?.episodeId ?: "")
                @Suppress("UNCHECKED_CAST")
                LazyColumn(modifier = Modifier.fillMaxSize(), state = listState, content = content as LazyListScope.() -> Unit)
            }
        }
    }
}

/** The series detail list's backdrop item (SeriesListBuilder): the series' backdrop, or its poster, in a 16:9 frame. */
class BackdropContent(private val series: MediaItem2) : Function3<LazyItemScope, Composer, Int, Unit> {
    private val body: @Composable () -> Unit = {
        AsyncImage(model = series.backdropUrl ?: series.posterUrl, contentDescription = null, contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f))
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed or 1)
    }
}

/** The series detail list's header over the episodes (SeriesListBuilder): the selected season's episode count. */
class EpisodesHeaderContent(private val isLoading: Boolean, private val seasons: List<*>, private val episodes: List<*>) :
    Function3<LazyItemScope, Composer, Int, Unit> {
    private val body: @Composable () -> Unit = {
        if (!isLoading && episodes.isNotEmpty()) {
            Text("${episodes.size} Episodes", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(horizontal = contentPadding.dp, vertical = 8.dp))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed or 1)
    }
}

// The series detail list's loading and empty items (SeriesListBuilder: PlayerComposables3.lambda1 and lambda2).
@JvmField
val seriesLoadingItem: @Composable LazyItemScope.() -> Unit = {
    Box(Modifier.fillMaxWidth().padding(contentPadding.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}

@JvmField
val seriesNoContentItem: @Composable LazyItemScope.() -> Unit = {
    Text(stringResource(R.string.playlist_no_content), modifier = Modifier.padding(contentPadding.dp))
}

/**
 * The series' metadata block (the detail list's second item, PlayerOverlayContent mode 1): the name, genres and plot,
 * and the play button (PlayButtonContent2), which plays the episode last played, or the first.
 */
@Composable
fun SeriesMetadataBlock(
    series: MediaItem2, seasons: List<*>, episodes: List<*>, onEpisodeClick: Function1<*, *>, listState: LazyListState,
    viewModel: PlayerViewModel, playFocusRequester: FocusRequester, favoriteFocusRequester: FocusRequester, isTv: Boolean,
    onBack: Function0<*>, authState: AuthUiState
) {
    val selected = viewModel.uiState.collectAsState().value.selectedEpisode
    val episode = episodes.firstOrNull { (it as UiEpisode).episodeId == selected?.episodeId } as UiEpisode? ?: episodes.firstOrNull() as UiEpisode?
    Text(series.name, style = MaterialTheme.typography.headlineMedium, fontWeight = FontWeight.Bold)
    series.genres.takeIf { it.isNotEmpty() }?.let { Text(it.joinToString(" • "), style = MaterialTheme.typography.bodyMedium) }
    series.description?.let { Text(it, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.padding(top = 8.dp)) }
    if (episode != null) {
        @Suppress("UNCHECKED_CAST")
        Button({ (onEpisodeClick as (UiEpisode) -> Unit)(episode) }, Modifier.padding(top = 8.dp).focusRequester(playFocusRequester)) {
            PlayButtonContent2(episode, episodes).invoke(this, currentComposer, 0)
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
// of the list), its last row one for D-pad Down (the first commit's episode rows in ScreenItemRenderer).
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
