package app.core

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

import com.dramerix.iptvverse.R

abstract class PlayerComposables {
    companion object {
        @JvmStatic
        @Composable
        fun SeriesEpisodesOverlay(
            uiState: PlayerUiState,
            viewModel: PlayerViewModel,
            onClose: () -> Unit,
            isVisible: Boolean
        ) {
            val selectedSeries = uiState.selectedSeries
            val episodes = selectedSeries?.episodes ?: emptyList()
            // Keyed only on selectedSeries, so the watched list is rebuilt when a different series
            // value arrives, not on every recomposition.
            val watchedEpisodes = remember(selectedSeries) {
                episodes.filter { it.watched }
            }
            var expandedSeasonId by remember { mutableStateOf<String?>(null) }
            // Recomputed when the series or the expanded season changes. With no season expanded,
            // unwatched episodes from every season are shown together.
            val unwatchedEpisodes = remember(selectedSeries, expandedSeasonId) {
                val allUnwatched = episodes.filter { !it.watched }
                if (expandedSeasonId != null) {
                    allUnwatched.filter { it.seasonId == expandedSeasonId }
                } else {
                    allUnwatched
                }
            }
            
            // Focus management for the overlay
            val focusState = rememberOverlayFocusState { "episodes" }
            val scope = rememberCoroutineScope()
            // Attached to the whole panel, which is a focus group containing both episode
            // sections.
            val episodesFocusRequester = rememberFocusRequester()
            val episodesFirstItemFocusRequester = rememberFocusRequester()
            
            // Move focus to the first episode whenever the expanded season changes
            LaunchedEffect(expandedSeasonId) {
                // The short delay lets the list compose and attach the requester before focus is
                // asked for. requestFocus throws when the requester is not attached, for example
                // when the list is empty, and that case is ignored. This also runs once on first
                // composition, while expandedSeasonId is still null.
                delay(100)
                try { episodesFirstItemFocusRequester.requestFocus() } catch (_: Exception) {}
            }

            // The close-on-tap layer comes first so the panel draws above it. The panel's own
            // no-op clickable makes it the hit target, so taps inside it never reach this layer.
            Box(modifier = Modifier.fillMaxSize()) {
                // Tapping outside the panel closes the overlay
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { onClose() }
                        )
                )

                // Both offsets are 0, so the enter and exit transitions fade only and do not
                // slide.
                AnimatedVisibility(
                    visible = true,
                    modifier = Modifier.align(Alignment.CenterStart),
                    enter = slideInHorizontally(
                        animationSpec = tween(300),
                        initialOffsetX = { 0 }
                    ) + fadeIn(animationSpec = tween(300)),
                    exit = slideOutHorizontally(
                        animationSpec = tween(300),
                        targetOffsetX = { 0 }
                    ) + fadeOut(animationSpec = tween(300))
                ) {
                    val effectiveRegainInitialFocus = focusState.regainInitialFocus
                    val effectiveOnRegainInitialFocusChange = focusState.onRegainInitialFocusChange
                    val effectiveFocusedSection = focusState.focusedSection
                    val effectiveOnFocusedSectionChange = focusState.onFocusedSectionChange

                    // Enabled only while isVisible, so a hidden overlay never swallows Back. While
                    // it is visible, Back closes the overlay instead of reaching handlers further
                    // out.
                    BackHandler(enabled = isVisible) {
                        onClose()
                    }
                    
                    // Read here, in composable scope, so the drawBehind lambda below can use it.
                    val colorScheme = MaterialTheme.colorScheme
                    Row(
                        modifier = Modifier.fillMaxSize()
                    ) {
                        // Left side - Empty
                        Box(modifier = Modifier.weight(1f))

                        // Right side panel with episodes
                        Box(
                            modifier = Modifier
                                .width(380.dp)
                                .fillMaxHeight()
                                .drawBehind {
                                    // Drawn in drawBehind with the colorScheme captured at
                                    // composition, because MaterialTheme.colorScheme can only be
                                    // read in a composable and the draw lambda is not one. The
                                    // fill and the 1dp line along x = 0 mark the panel's left
                                    // edge.
                                    drawRect(
                                        color = colorScheme.surface.copy(alpha = 0.92f),
                                        topLeft = Offset(0f, 0f),
                                        size = Size(size.width, size.height)
                                    )
                                    // The 1dp stroke is converted to pixels so it keeps the same
                                    // visual width on every screen density.
                                    drawLine(
                                        color = colorScheme.outline.copy(alpha = 0.3f),
                                        start = Offset(0f, 0f),
                                        end = Offset(0f, size.height),
                                        strokeWidth = 1.dp.toPx()
                                    )
                                }
                                .clickable(
                                    enabled = true,
                                    onClick = {},
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                )
                                .focusRequester(episodesFocusRequester)
                                .focusable()
                                .onFocusChanged { state -> if (state.hasFocus) effectiveOnFocusedSectionChange("episodes") }
                                .focusGroup()
                        ) {
                            Column(
                                modifier = Modifier.fillMaxSize()
                            ) {
                                // Watched Episodes Section
                                if (watchedEpisodes.isNotEmpty()) {
                                    // Watched episodes are read-only and get no first-item focus
                                    // requester, so season changes always move focus into the
                                    // unwatched list below.
                                    EpisodesGroupSection(
                                        title = "Watched",
                                        episodes = watchedEpisodes,
                                        readOnly = true,
                                        firstItemFocusRequester = null,
                                        focusedEpisodeId = null,
                                        onFocusedEpisodeIdChange = null,
                                        regainInitialEpisodeFocus = effectiveFocusedSection == "episodes" && effectiveRegainInitialFocus == selectedSeries?.id,
                                        onRegainInitialEpisodeFocusChange = { effectiveOnRegainInitialFocusChange(null) },
                                        seasons = null,
                                        expandedSeasonId = null,
                                        onSeasonToggle = null,
                                        onSeasonFocused = null,
                                        onCloseOverlay = onClose,
                                        modifier = Modifier.weight(1f)
                                    )
                                }

                                // Divider to separate sections
                                if (watchedEpisodes.isNotEmpty() && unwatchedEpisodes.isNotEmpty()) {
                                    // The divider appears only when both sections are shown.
                                    Box(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .height(1.dp)
                                            .background(Color.White.copy(alpha = 0.2f))
                                    )
                                }

                                // Non-watched Episodes Section
                                val seasons = selectedSeries?.seasons ?: emptyList()
                                // The section stays visible when seasons exist even if no
                                // unwatched episodes match. This way an expanded season with
                                // nothing unwatched can still be collapsed.
                                if (unwatchedEpisodes.isNotEmpty() || seasons.isNotEmpty()) {
                                    EpisodesGroupSection(
                                        title = "Episodes",
                                        episodes = unwatchedEpisodes,
                                        readOnly = false,
                                        firstItemFocusRequester = episodesFirstItemFocusRequester,
                                        focusedEpisodeId = null,
                                        onFocusedEpisodeIdChange = null,
                                        regainInitialEpisodeFocus = effectiveFocusedSection == "episodes" && effectiveRegainInitialFocus == selectedSeries?.id,
                                        onRegainInitialEpisodeFocusChange = { effectiveOnRegainInitialFocusChange(null) },
                                        seasons = if (seasons.isNotEmpty()) seasons else null,
                                        expandedSeasonId = expandedSeasonId,
                                        onSeasonToggle = { seasonId ->
                                            expandedSeasonId = if (expandedSeasonId == seasonId) null else seasonId
                                        },
                                        onSeasonFocused = { /* no-op */ },
                                        onCloseOverlay = onClose,
                                        modifier = Modifier.weight(1f)
                                    )
                                }

                                // Empty state
                                if (watchedEpisodes.isEmpty() && unwatchedEpisodes.isEmpty() && seasons.isEmpty()) {
                                    // Shown only when there are no watched episodes, no unwatched
                                    // episodes and no seasons at all.
                                    Box(
                                        modifier = Modifier.fillMaxSize(),
                                        contentAlignment = Alignment.Center
                                    ) {
                                        Text(
                                            text = "No episodes available",
                                            fontSize = 16.sp,
                                            color = Color.White.copy(alpha = 0.6f)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        @JvmStatic
        @Composable
        fun ServerProblemScreen(
            modifier: Modifier = Modifier,
            onRetry: () -> Unit
        ) {
            // The caller's modifier is applied to the outer full-size box, and the content is
            // centred inside it.
            Box(
                modifier = modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    modifier = Modifier.padding(32.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The icon's description reuses the title string, so screen readers announce
                    // the same text as the heading.
                    Icon(
                        imageVector = Icons.Filled.Warning,
                        contentDescription = stringResource(R.string.player_server_problem_title),
                        modifier = Modifier.size(64.dp),
                        tint = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = stringResource(R.string.player_server_problem_title),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.headlineSmall
                    )
                    Text(
                        text = stringResource(R.string.player_server_problem_message),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyLarge
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    Button(onClick = onRetry) {
                        Text(text = "Retry")
                    }
                }
            }
        }

        @JvmStatic
        @Composable
        fun TVChannelsOverlay(
            uiState: PlayerUiState,
            authState: AuthUiState,
            viewModel: PlayerViewModel,
            onClose: () -> Unit,
            coroutineScope: CoroutineScope,
            isVisible: Boolean
        ) {
            // Keyed on the view model's genre, so a change coming from uiState resets the local
            // choice. A click still updates this value at once, before the view model reports
            // back.
            var selectedGenreId by remember(uiState.selectedTvGenreId) { mutableStateOf(uiState.selectedTvGenreId) }
            
            val channelsForSelectedGenre = remember(selectedGenreId, uiState.channelsByGenre) {
                // A genre with no entry in the map yields an empty list.
                uiState.channelsByGenre[selectedGenreId] ?: emptyList()
            }

            // Focus starts in the "categories" section.
            val focusState = rememberOverlayFocusState { "categories" }
            val categoriesFocusRequester = rememberFocusRequester()
            val channelsFirstItemFocusRequester = rememberFocusRequester()
            val channelsFocusRequester = rememberFocusRequester()

            // Move focus to the first channel whenever the selected genre changes
            LaunchedEffect(selectedGenreId) {
                // Same as in the episodes overlay: wait for the channel list to attach its first
                // item, and ignore the throw when the genre has no channels.
                delay(100)
                try { channelsFirstItemFocusRequester.requestFocus() } catch (_: Exception) {}
            }
            
            // Auto-select first channel when channels are loaded for the selected genre
            LaunchedEffect(selectedGenreId, uiState.channelsByGenre) {
                val channels = uiState.channelsByGenre[selectedGenreId] ?: emptyList()
                if (channels.isNotEmpty()) {
                    if (uiState.selectedItem?.id !in channels.map { channel -> channel.id }) {
                        // Auto-select first channel of the selected genre
                        viewModel.onChannelSelected(channels.first())
                    }
                }
            }

            // The full-screen tap layer sits under the panels. The categories and channels columns
            // carry no-op clickables, so only taps outside them close the overlay.
            Box(modifier = Modifier.fillMaxSize()) {
                // Tapping outside the panels closes the overlay
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { onClose() }
                        )
                )

                AnimatedVisibility(
                    visible = true,
                    modifier = Modifier.align(Alignment.CenterStart),
                    enter = slideInHorizontally(
                        animationSpec = tween(300),
                        initialOffsetX = { 0 }
                    ) + fadeIn(animationSpec = tween(300)),
                    exit = slideOutHorizontally(
                        animationSpec = tween(300),
                        targetOffsetX = { 0 }
                    ) + fadeOut(animationSpec = tween(300))
                ) {
                    val colorScheme = MaterialTheme.colorScheme
                    Row(
                        modifier = Modifier.fillMaxSize()
                    ) {
                        // Left section - Categories
                        Column(
                            modifier = Modifier
                                .width(320.dp)
                                .fillMaxHeight()
                                .background(Color.Transparent)
                                .clickable(
                                    enabled = true,
                                    onClick = {},
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                )
                                .focusRequester(categoriesFocusRequester)
                                .focusable()
                                .onFocusChanged { state -> if (state.hasFocus) { } }
                                .focusGroup()
                        ) {
                            LazyColumn(
                                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 16.dp),
                                verticalArrangement = Arrangement.spacedBy(6.dp)
                            ) {
                                itemsIndexed(uiState.tvGenres) { index, genre ->
                                    val isSelected = genre.id == selectedGenreId
                                    
                                    // focusedScale equals normalScale, so focus changes the
                                    // background and text colour but not the size.
                                    CategoryButton(
                                        genre = genre,
                                        isSelected = isSelected,
                                        index = index,
                                        modifier = Modifier.interactiveFocusHoverBackground(
                                            unfocusedBackground = androidx.compose.ui.graphics.Color.Transparent,
                                            focusedBackground = colorScheme.primary.copy(alpha = 0.8f),
                                            focusedTextColor = colorScheme.onPrimary,
                                            interactionMode = InteractionMode.FocusOnly,
                                            configuration = InteractiveConfiguration(
                                                shape = RoundedCornerShape(10.dp),
                                                enableScaling = true,
                                                focusedScale = 1.0f,
                                                normalScale = 1.0f,
                                                contentPaddingHorizontal = 16.dp,
                                                contentPaddingVertical = 12.dp,
                                                animationDuration = 150
                                            ),
                                            callbacks = InteractiveCallbacks(
                                                onClick = { 
                                                    selectedGenreId = genre.id
                                                    genre.id.let { genreId ->
                                                        viewModel.onTvChannelGenreSelected(genreId)
                                                    }
                                                },
                                                onFocusChanged = { isFocused -> }
                                            )
                                        )
                                    )
                                }
                            }
                            
                            // Navigation bar below the categories list
                            Spacer(modifier = Modifier.height(12.dp))
                            // Sits under the categories list in the same column, so it shares the
                            // categories' focus group.
                            NavigationBar(
                                onClose = onClose,
                                onError = { /* no-op */ },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp, vertical = 8.dp)
                            )
                        }

                        // Middle section - Channels
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .width(320.dp)
                                .background(Color.Transparent)
                                .clickable(
                                    enabled = true,
                                    onClick = {},
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                )
                                .focusRequester(channelsFocusRequester)
                                .focusable()
                                .onFocusChanged { state -> if (state.hasFocus) { } }
                                .focusGroup()
                        ) {

                            LazyColumn(
                                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 16.dp),
                                verticalArrangement = Arrangement.spacedBy(6.dp)
                            ) {
                                itemsIndexed(channelsForSelectedGenre) { index, channel ->
                                    val isFocused = remember { mutableStateOf(false) }
                                    // The button's isFocused argument is set from whether this
                                    // channel is the one playing, so the highlight follows
                                    // playback.
                                    val isPlaying = channel.id == uiState.selectedItem?.id
                                    PlaylistChannelButton(
                                        channel = channel,
                                        isFocused = isPlaying,
                                        onClick = { viewModel.onChannelSelected(channel) },
                                        onFocusChanged = { focused -> isFocused.value = focused },
                                        index = index
                                    )
                                }
                            }
                        }
                        
                        // Fill remaining space
                        Box(
                            modifier = Modifier.fillMaxSize()
                        ) {}
                    }
                }
            }
        }
    }
}
