package app.core

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

// The rows and buttons of the player's channel and episode overlays (TVChannelsOverlay,
// SeriesEpisodesOverlay).

/** What lights a row up: FocusOnly highlights it while it holds focus. */
enum class InteractionMode { FocusOnly }

/** A row's shape, its scale with and without focus, its padding and the time its changes take. */
class InteractiveConfiguration(
    val shape: Shape,
    val enableScaling: Boolean,
    val focusedScale: Float,
    val normalScale: Float,
    val contentPaddingHorizontal: Dp,
    val contentPaddingVertical: Dp,
    val animationDuration: Int,
)

/** What a row reports: a click and each change of its focus. */
class InteractiveCallbacks(val onClick: () -> Unit, val onFocusChanged: (Boolean) -> Unit)

/**
 * A clickable, focusable row whose background turns from [unfocusedBackground] to
 * [focusedBackground] while it is focused, scaling between the configuration's two scales. A
 * modifier can't colour its content's text: [focusedTextColor] is left to the row's content.
 */
fun Modifier.interactiveFocusHoverBackground(
    unfocusedBackground: Color,
    focusedBackground: Color,
    focusedTextColor: Color,
    interactionMode: InteractionMode,
    configuration: InteractiveConfiguration,
    callbacks: InteractiveCallbacks,
): Modifier = composed {
    var focused by remember { mutableStateOf(false) }
    val highlighted = interactionMode == InteractionMode.FocusOnly && focused
    val scale by animateFloatAsState(
        if (highlighted && configuration.enableScaling) configuration.focusedScale else configuration.normalScale,
        tween(configuration.animationDuration)
    )
    val background by animateColorAsState(if (highlighted) focusedBackground else unfocusedBackground, tween(configuration.animationDuration))
    scale(scale)
        .clip(configuration.shape)
        .background(background)
        .onFocusChanged {
            focused = it.isFocused
            callbacks.onFocusChanged(it.isFocused)
        }
        .clickable(onClick = callbacks.onClick)
        .padding(horizontal = configuration.contentPaddingHorizontal, vertical = configuration.contentPaddingVertical)
}

/** A genre of the channel overlay's list; the selected one is bold. */
@Composable
fun CategoryButton(genre: CategoryItem, isSelected: Boolean, index: Int, modifier: Modifier) {
    Box(modifier.fillMaxWidth()) {
        Text(
            text = genre.name,
            color = if (isSelected) MaterialTheme.colorScheme.primary else Color.White,
            fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/** The bar under the channel overlay's genres: its Close button closes the overlay. */
@Composable
fun NavigationBar(onClose: () -> Unit, onError: () -> Unit, modifier: Modifier) {
    Row(modifier, horizontalArrangement = Arrangement.End) {
        TextButton(onClick = onClose) { Text("Close") }
    }
}

/** A channel of the channel overlay's list; [isFocused] marks the channel that plays. */
@Composable
fun PlaylistChannelButton(channel: ChannelInfo, isFocused: Boolean, onClick: () -> Unit, onFocusChanged: (Boolean) -> Unit, index: Int) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .background(if (isFocused) MaterialTheme.colorScheme.primary.copy(alpha = 0.8f) else Color.Black.copy(alpha = 0.6f))
            .onFocusChanged { onFocusChanged(it.isFocused) }
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = channel.number?.let { "$it  ${channel.name}" } ?: channel.name,
            color = Color.White,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * A titled group of the episode overlay: the seasons (when given) as toggles, the one expanded
 * marked, then the episodes. Read-only rows take no focus; a picked row plays its episode and
 * closes the overlay. The first row takes
 * [firstItemFocusRequester], and asks for focus once when [regainInitialEpisodeFocus] is set.
 */
@Composable
fun EpisodesGroupSection(
    title: String,
    episodes: List<UiEpisode>,
    readOnly: Boolean,
    firstItemFocusRequester: FocusRequester?,
    focusedEpisodeId: String?,
    onFocusedEpisodeIdChange: ((String) -> Unit)?,
    regainInitialEpisodeFocus: Boolean,
    onRegainInitialEpisodeFocusChange: () -> Unit,
    seasons: List<String>?,
    expandedSeasonId: String?,
    onSeasonToggle: ((String) -> Unit)?,
    onSeasonFocused: ((String) -> Unit)?,
    onCloseOverlay: () -> Unit,
    modifier: Modifier,
) {
    LaunchedEffect(regainInitialEpisodeFocus) {
        if (regainInitialEpisodeFocus && firstItemFocusRequester != null && episodes.isNotEmpty()) {
            try { firstItemFocusRequester.requestFocus() } catch (_: IllegalStateException) {}
            onRegainInitialEpisodeFocusChange()
        }
    }
    val playerViewModel: PlayerViewModel = viewModel(LocalActivity.current as ComponentActivity)
    Column(modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(title, color = Color.White, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
        if (seasons != null) {
            LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(seasons) { seasonId ->
                    TextButton(
                        onClick = { onSeasonToggle?.invoke(seasonId) },
                        modifier = Modifier.onFocusChanged { if (it.isFocused) onSeasonFocused?.invoke(seasonId) }
                    ) {
                        Text("Season $seasonId", color = if (seasonId == expandedSeasonId) MaterialTheme.colorScheme.primary else Color.White)
                    }
                }
            }
        }
        LazyColumn(contentPadding = PaddingValues(horizontal = 16.dp, vertical = 4.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            itemsIndexed(episodes) { index, episode ->
                val rowModifier = if (readOnly) Modifier else Modifier
                    .then(if (index == 0 && firstItemFocusRequester != null) Modifier.focusRequester(firstItemFocusRequester) else Modifier)
                    .onFocusChanged { if (it.isFocused) onFocusedEpisodeIdChange?.invoke(episode.episodeId) }
                    .focusable()
                    .clickable { playerViewModel.onEpisodeClicked(episode); onCloseOverlay() }
                Text(
                    text = listOfNotNull(episode.episodeNumber, episode.episodeName).joinToString(". "),
                    color = if (episode.episodeId == focusedEpisodeId) MaterialTheme.colorScheme.primary
                        else Color.White.copy(alpha = if (readOnly) 0.6f else 1f),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = rowModifier.fillMaxWidth().padding(vertical = 8.dp)
                )
            }
        }
    }
}
