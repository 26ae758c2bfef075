@file:JvmName("DownloadsScreenKt")

package app.core

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dramerix.iptvverse.R

// The downloads route (DownloadsScreen.kt): movie downloads, the downloaded episodes grouped by series and the
// scheduled recordings, each with its state; a finished one plays offline, a running one can be cancelled, any deleted.

// A recording is queued as a download whose id starts with "rec_" (RecordingStartJob).
private val CarouselItem.isRecording: Boolean get() = id.startsWith("rec_")

@Composable
fun downloadsScreen(viewModel: PlayerViewModel, onPlay: (CarouselItem) -> Unit, onBack: () -> Unit, isTv: Boolean) {
    val state = viewModel.uiState.collectAsState().value
    val context = LocalContext.current
    // While the list shows, the running downloads' progress is polled into it (DownloadProgressUpdater).
    LaunchedEffect(Unit) {
        viewModel.refreshDownloads()
        DownloadProgressUpdater(DownloadManagerHolder.INSTANCE.getDownloadManager(context), viewModel)(this)
    }
    BackHandler(onBack = onBack)
    val items = state.downloads.orEmpty().filterIsInstance<CarouselItem>()
    if (items.isEmpty()) {
        emptyDownloadsState(stringResource(R.string.downloads_empty))
        return
    }
    val recordings = items.filter { it.isRecording }
    val movies = items.filter { !it.isRecording && it.seriesId == null }
    val series = items.filter { !it.isRecording && it.seriesId != null }
        .groupBy { it.seriesId!! }
        .map { (id, episodes) ->
            SeriesGroup(id, episodes.first().seriesName ?: id,
                episodes.sortedWith(compareBy({ it.seasonNumber ?: 0 }, { it.episodeNumber ?: 0 })))
        }
    // A finished item plays; an unfinished one is cancelled (its download and row go), as delete does.
    val play = { item: CarouselItem -> if (item.status == DownloadStatus.COMPLETED && item.url != null) onPlay(item) }
    // The tabbed body (DownloadsContent): the TV carousel, side tabs on a wide screen, else a tab row over the list.
    val selectedTab = rememberSaveable { mutableStateOf(DownloadTab.MOVIES) }
    val pairAction = remember { mutableStateOf<Any?>(null) }
    val showDelete = remember { mutableStateOf(false) }
    val heldItem = remember { mutableStateOf<Any?>(null) }
    val itemAction = remember { mutableStateOf<Any?>(null) }
    val isWide = LocalConfiguration.current.screenWidthDp >= 840
    DownloadsContent(isTv, selectedTab, isTv, movies, series, recordings, items, play, viewModel, isWide, pairAction, showDelete,
        heldItem, itemAction, Modifier).invoke(currentComposer, 0)
    // On TV a delete asks first: the held item (or, with no item, its whole series) is named, and Delete
    // (DownloadsScreenContent) deletes it.
    if (showDelete.value) {
        val held = heldItem.value as? CarouselItem
        val group = pairAction.value as? SeriesGroup
        val mode = remember { mutableStateOf<Any?>(SelectionMode.MOVIE) }
        mode.value = when {
            held == null && group != null -> SelectionMode.SERIES
            held != null && held.isRecording -> SelectionMode.RECORDING
            group != null -> SelectionMode.EPISODE
            else -> SelectionMode.MOVIE
        }
        val focusRequester = remember { FocusRequester() }
        AlertDialog(
            onDismissRequest = { showDelete.value = false },
            confirmButton = {
                DownloadsScreenContent(isTv, focusRequester, viewModel, mode, heldItem, pairAction, showDelete).invoke(currentComposer, 0)
            },
            title = { Text(held?.title ?: group?.seriesName ?: "") }
        )
        if (isTv) LaunchedEffect(Unit) { runCatching { focusRequester.requestFocus() } }
    }
}

// Whether a TV series card's episodes are shown (KeyEventHandler3).
fun isExpanded(expanded: MutableState<Boolean>): Boolean = expanded.value

// The selected tab's downloads: movies, series groups with their episodes, or recordings; onDelete and onEpisodeDelete
// delete (or, on TV, ask to).
@Composable
fun downloadsContent(
    isTv: Boolean, movies: List<CarouselItem>, tab: DownloadTab, series: List<SeriesGroup>, recordings: List<CarouselItem>,
    all: List<CarouselItem>, onItemClick: (CarouselItem) -> Unit, onEpisodeDelete: (SeriesGroup, CarouselItem) -> Unit,
    onDelete: (CarouselItem) -> Unit
) {
    val shown: List<Any> = when (tab) {
        DownloadTab.MOVIES -> movies
        DownloadTab.SERIES -> series
        DownloadTab.RECORDINGS -> recordings
    }
    if (all.isEmpty() || shown.isEmpty()) {
        emptyDownloadsState(stringResource(R.string.downloads_empty))
    } else {
        LazyColumn(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            when (tab) {
                DownloadTab.MOVIES -> items(movies, key = { it.id }) { movieDownloadCard(it, { onDelete(it) }, { onItemClick(it) }, isTv) }
                DownloadTab.SERIES -> items(series, key = { it.seriesId }) { group ->
                    seriesDownloadCard(group, onItemClick, { onEpisodeDelete(group, it) }, { g -> g.episodes.forEach { onEpisodeDelete(g, it) } })
                }
                DownloadTab.RECORDINGS -> items(recordings, key = { it.id }) { scheduledRecordingCard(it, { onDelete(it) }, { onItemClick(it) }, isTv) }
            }
        }
    }
}

// The TV layout: the tabs in a row over the selected tab's downloads.
@Composable
fun downloadsTvCarousel(
    tab: DownloadTab, onTabSelected: (DownloadTab) -> Unit, isTv: Boolean, movies: List<CarouselItem>, series: List<SeriesGroup>,
    recordings: List<CarouselItem>, all: List<CarouselItem>, onItemClick: (CarouselItem) -> Unit,
    onEpisodeDelete: (SeriesGroup, CarouselItem) -> Unit, onDelete: (CarouselItem) -> Unit, viewModel: PlayerViewModel,
    seriesMode: Boolean
) {
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            DownloadTab.values().forEach { t ->
                Tab(selected = t == tab, onClick = { onTabSelected(t) }, text = { Text(stringResource(t.titleRes)) })
            }
        }
        Box(Modifier.padding(top = 8.dp)) {
            downloadsContent(isTv, movies, tab, series, recordings, all, onItemClick, onEpisodeDelete, onDelete)
        }
    }
}

// The top tab row's pieces (TabIndicatorContent, TabContentLambda).
@Composable
fun downloadsTabIndicator(tabPositions: List<TabPosition>, tab: Enum<*>) {
    TabRowDefaults.SecondaryIndicator(with(TabRowDefaults) { Modifier.tabIndicatorOffset(tabPositions[tab.ordinal]) })
}

@Composable
fun downloadsTab(tab: DownloadTab, selectedTab: MutableState<DownloadTab>) {
    Tab(selected = selectedTab.value == tab, onClick = { selectedTab.value = tab }, text = { Text(stringResource(tab.titleRes)) })
}

// One movie download: its title and state; a click plays it once finished; the action cancels or deletes it.
@Composable
fun movieDownloadCard(item: CarouselItem, onDelete: () -> Unit, onClick: () -> Unit, isTv: Boolean, focusRequester: FocusRequester? = null) {
    Card(Modifier.fillMaxWidth().then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier).clickable(onClick = onClick)) {
        downloadRow(item, onDelete)
    }
}

// A series' downloads (ComposeLambda8 kind 2): its name and count, its episodes with their play and
// cancel/delete actions, and a delete of the whole series.
@Composable
fun seriesDownloadCard(
    group: SeriesGroup, onItemClick: (CarouselItem) -> Unit, onEpisodeDelete: (CarouselItem) -> Unit,
    onSeriesDelete: (SeriesGroup) -> Unit
) {
    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(group.seriesName, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
            TextButton(onClick = { onSeriesDelete(group) }) { Text(stringResource(R.string.downloads_action_delete)) }
        }
        SeriesDownloadCardContent(group).invoke(currentComposer, 0)
        group.episodes.forEach { episode ->
            episodeDownloadItem(episode, { onItemClick(episode) }, { onEpisodeDelete(episode) })
        }
    }
}

// One downloaded episode of a series group, with its play and cancel/delete actions.
@Composable
fun episodeDownloadItem(item: CarouselItem, onPlay: () -> Unit, onDelete: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text("S${item.seasonNumber ?: 0}E${item.episodeNumber ?: 0}  ${item.title}", Modifier.weight(1f))
        if (item.status == DownloadStatus.COMPLETED) {
            IconButton(onClick = onPlay) { DownloadsPlayEpisodeLambda.INSTANCE.invoke(currentComposer, 0) }
        }
        downloadStatusIndicator(item.status, item.progress)
        downloadAction(item, onDelete)
    }
}

// A scheduled or finished recording; like a movie download it plays once written and can be cancelled or deleted.
@Composable
fun scheduledRecordingCard(item: CarouselItem, onDelete: () -> Unit, onClick: () -> Unit, isTv: Boolean) {
    Card(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        downloadRow(item, onDelete)
    }
}

// Setter of the delete dialog's visibility (StateResetAction).
fun setDownloadsFlag(state: MutableState<Boolean>, visible: Boolean) {
    state.value = visible
}

@Composable
fun emptyDownloadsState(message: String) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text(message) }
}

// The form ComposeAction kind 2 restarts, composer first.
fun emptyDownloadsState(composer: Composer, changed: Int, message: String) =
    DownloadsScreenBridge.emptyDownloadsState(message, composer, changed)

// The state of one item: a bar while it downloads, else the state's name.
@Composable
fun downloadStatusIndicator(status: DownloadStatus, progress: Float) {
    if (status == DownloadStatus.DOWNLOADING) {
        LinearProgressIndicator(progress = { progress }, modifier = Modifier.padding(horizontal = 8.dp))
    } else {
        Text(stringResource(when (status) {
            DownloadStatus.QUEUED -> R.string.downloads_status_queued
            DownloadStatus.COMPLETED -> R.string.downloads_status_completed
            else -> R.string.downloads_status_failed
        }), Modifier.padding(horizontal = 8.dp))
    }
}

@Composable
private fun downloadRow(item: CarouselItem, onDelete: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(item.title, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
        downloadStatusIndicator(item.status, item.progress)
        downloadAction(item, onDelete)
    }
}

// Cancel while it is still under way, delete once it has finished or failed.
@Composable
private fun downloadAction(item: CarouselItem, onDelete: () -> Unit) {
    val finished = item.status == DownloadStatus.COMPLETED || item.status == DownloadStatus.FAILED
    TextButton(onClick = onDelete) {
        Text(stringResource(if (finished) R.string.downloads_action_delete else R.string.downloads_action_cancel))
    }
}

// Setter of the delete-all confirmation's visibility state, for the Java callbacks (ActionCallback kinds 0 and 1).
@JvmName("MovieDetailScreen\$lambda\$9")
fun setDeleteAllConfirmVisible(state: androidx.compose.runtime.MutableState<Boolean>, visible: Boolean) {
    state.value = visible
}
