/*
 * Renders the recently watched screen in two layouts: a key-driven carousel for TV and a side-tab
 * grid for touch. RecentlyWatchedScreen reads recents and the premium flag from the view models,
 * keeps the selected tab, filters items to that tab and routes every removal through a
 * confirmation dialog. It hands the filtered list to RecentlyWatchedTvCarousel or
 * RecentlyWatchedContent, and each shows, in order of precedence, a spinner, a locked notice, an
 * empty notice or the cards. Each card is a RecentItemGridCard, which builds its titles from the
 * item type and, on TV, tells a short select press (open) from a held one (remove). nextEnabledTab
 * drives Up/Down tab cycling on TV and skips tabs with no items.
 */
@file:JvmName("RecentlyWatchedUi")

package app.core

import android.content.res.Configuration
import android.view.ViewConfiguration
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.LiveTv
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.dramerix.iptvverse.R
import java.util.Locale
import kotlin.math.abs

/**
 * Walks from tab in steps of step, wrapping around, and returns the first tab whose map entry is
 * true other than tab itself; returns null when no other tab is enabled. A tab absent from map
 * counts as disabled, since null is not true.
 */
fun nextEnabledTab(
    map: Map<RecentTab, Boolean>,
    tab: RecentTab,
    step: Int
): RecentTab? {
    val tabs = RecentTab.values()
    val currIndex = tabs.indexOf(tab)
    repeat(tabs.size) {
        // Kotlin's % keeps the sign of the left operand, so tabs.size * 100 is added to keep the
        // sum non-negative for negative steps. With three tabs, currIndex 0 and step -1, the first
        // pass gives (300 + (-1 + 0)) % 3 = 2, the last tab; the second gives 298 % 3 = 1.
        val nextIndex = (tabs.size * 100 + (step * (it + 1) + currIndex)) % tabs.size
        val candidateTab = tabs[nextIndex]
        // With a step of 1 or -1 the final pass lands back on tab itself, which is excluded here
        // so it is never returned.
        if (map[candidateTab] == true && candidateTab != tab) {
            return candidateTab
        }
    }
    return null
}

/**
 * TV layout of the recents: Up and Down keys move between tabs that have items, the cards scroll
 * horizontally, and a row of tab labels sits at the bottom. focusRequester is attached to the
 * outer Column and again to the locked box, the empty box or the first card, depending on which
 * branch is shown.
 */
@Composable
fun RecentlyWatchedTvCarousel(
    tab: RecentTab,
    onTabSelected: (RecentTab) -> Unit,
    isLoading: Boolean,
    allItems: List<ContentItem>,
    items: List<ContentItem>,
    onItemSelected: (ContentItem) -> Unit,
    onRemoveItem: (ContentItem) -> Unit,
    focusRequester: FocusRequester,
    hasDetailPane: Boolean,
    isPremium: Boolean,
    contentEnabled: Boolean,
    upFocusRequester: FocusRequester?
) {
    // Returns before any state is remembered, so while content is disabled only a spinner is shown
    // and no key handling or focus request is set up.
    if (!contentEnabled) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        return
    }

    // Plain remember, not rememberSaveable: the flag resets whenever the carousel leaves
    // composition, so focus is requested again when it comes back.
    var initialFocusRequested by remember { mutableStateOf(false) }
    // Keyed on isLoading so it reruns when loading finishes; focus is requested only once the
    // spinner is gone, and only the first time.
    LaunchedEffect(isLoading) {
        if (!isLoading && !initialFocusRequested) {
            focusRequester.requestFocus()
            initialFocusRequested = true
        }
    }

    // A tab is enabled when at least one recent item belongs to it
    val enabledTabs = remember(allItems) {
        // Recomputed only when allItems changes; it uses the unfiltered list, so switching tabs
        // does not change which tabs are enabled.
        RecentTab.values().associateWith { recentTab ->
            allItems.any { it.itemType == recentTab.itemType }
        }
    }

    Column(
        Modifier
            .fillMaxSize()
            .focusRequester(focusRequester)
            .onKeyEvent { keyEvent ->
                if (keyEvent.type == KeyEventType.KeyDown) {
                    // Only KeyDown is handled. Returning true consumes the key so default focus
                    // movement does not also happen; when no other tab is enabled false is
                    // returned and the key passes on.
                    when (keyEvent.key) {
                        Key.DirectionUp -> {
                            // Up goes to the previous enabled tab, wrapping from the first to the
                            // last.
                            nextEnabledTab(enabledTabs, tab, -1)?.let {
                                onTabSelected(it)
                                true
                            } ?: false
                        }
                        Key.DirectionDown -> {
                            // Down goes to the next enabled tab, wrapping from the last to the
                            // first.
                            nextEnabledTab(enabledTabs, tab, 1)?.let {
                                onTabSelected(it)
                                true
                            } ?: false
                        }
                        else -> false
                    }
                } else {
                    false
                }
            }
    ) {
        // Branches are checked in this order: loading, locked for non-premium users, no items in
        // the current tab, then the cards.
        if (isLoading) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else if (!isPremium) {
            // Made focusable so something inside the Column can hold focus; key events reach the
            // Column's onKeyEvent only by bubbling up from a focused node within it.
            Box(
                Modifier
                    .fillMaxSize()
                    .focusRequester(focusRequester)
                    .focusable(),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Icon(
                        imageVector = Icons.Filled.Lock,
                        contentDescription = "Pro Feature",
                        modifier = Modifier.size(64.dp).padding(bottom = 16.dp),
                        tint = MaterialTheme.colorScheme.primary
                    )
                    Text(
                        text = stringResource(id = R.string.recents_pro_feature_title),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleLarge
                    )
                    Spacer(Modifier.height(8.dp))
                    Text(
                        text = stringResource(id = R.string.recents_pro_feature_description_short),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
            }
        } else if (items.isEmpty()) {
            // Same focusable target as the locked notice, so the user can still switch tabs while
            // the current tab is empty.
            Box(
                Modifier
                    .fillMaxSize()
                    .focusRequester(focusRequester)
                    .focusable(),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Icon(
                        imageVector = Icons.Filled.History,
                        contentDescription = null,
                        modifier = Modifier.size(56.dp).padding(bottom = 16.dp),
                        tint = MaterialTheme.colorScheme.primary
                    )
                    // The current tab's label is lowercased with Locale.ROOT and passed as the
                    // format argument of the empty message.
                    Text(
                        text = stringResource(
                            id = R.string.recents_empty_message,
                            stringResource(id = tab.labelRes).lowercase(Locale.ROOT)
                        ),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleLarge
                    )
                    Text(
                        text = "Press UP or DOWN to switch categories",
                        modifier = Modifier.padding(top = 8.dp),
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        } else {
            // weight(1f) gives the cards all the height left after the tab row below.
            Box(
                Modifier
                    .fillMaxSize()
                    .weight(1f),
                contentAlignment = Alignment.Center
            ) {
                Row(
                    Modifier
                        .fillMaxWidth()
                        .horizontalScroll(rememberScrollState())
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Only the first card carries focusRequester, so focusing the carousel targets
                    // the leftmost item; that card also gets the optional upFocusRequester as its
                    // Up target.
                    items.forEachIndexed { index, item ->
                        val itemModifier = if (index == 0) {
                            Modifier
                                .width(180.dp)
                                .focusRequester(focusRequester)
                                .then(
                                    if (upFocusRequester != null) {
                                        // Because the Column's handler consumes Up whenever
                                        // another tab is enabled, this target only comes into play
                                        // when Up is not consumed there, that is when no other tab
                                        // has items.
                                        Modifier.focusProperties { up = upFocusRequester }
                                    } else {
                                        Modifier
                                    }
                                )
                        } else {
                            Modifier.width(180.dp)
                        }
                        Box(itemModifier) {
                            // isTvMode = true turns on the hold-to-remove key handling and hides
                            // the close button.
                            RecentItemGridCard(
                                item = item,
                                onClick = { onItemSelected(item) },
                                onRemove = { onRemoveItem(item) },
                                isTvMode = true
                            )
                        }
                    }
                }
            }
        }

        // Labels for every RecentTab, including tabs with no items; only the selected one is
        // highlighted in colour, weight and size.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(bottom = 24.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            RecentTab.values().forEachIndexed { index, tabItem ->
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A dot separates each label from the previous one, so none appears before the
                    // first.
                    if (index > 0) {
                        Text(
                            text = "\u2022",
                            modifier = Modifier.padding(horizontal = 8.dp),
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.3f),
                            style = MaterialTheme.typography.titleMedium
                        )
                    }
                    Text(
                        text = stringResource(id = tabItem.labelRes),
                        color = if (tab == tabItem) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                        fontWeight = if (tab == tabItem) FontWeight.Bold else FontWeight.Normal,
                        style = if (tab == tabItem) MaterialTheme.typography.headlineSmall else MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }
    }
}

/**
 * Side tab entry for the touch layout. Focus is tracked through interactionSource, so the label
 * turns primary when selected or focused, while only selection makes it bold.
 */
@Composable
fun VerticalTabItem(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val focused by interactionSource.collectIsFocusedAsState()
    val primary = MaterialTheme.colorScheme.primary
    val onSurfaceVariant = MaterialTheme.colorScheme.onSurfaceVariant

    // Modifier order matters: the outer 2 dp padding lies outside the clipped, clickable area,
    // while the last padding sits inside it and enlarges the touch target.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 2.dp)
            .clip(RoundedCornerShape(8.dp))
            .focusable(interactionSource = interactionSource)
            .onKeyEvent { keyEvent ->
                if (focused &&
                    keyEvent.type == KeyEventType.KeyUp &&
                    (keyEvent.key == Key.Enter || keyEvent.key == Key.DirectionCenter)
                ) {
                    // Enter or D-pad centre on KeyUp while focused triggers onClick and consumes
                    // the key.
                    onClick()
                    true
                } else {
                    false
                }
            }
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            color = if (selected || focused) primary else onSurfaceVariant,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
            style = MaterialTheme.typography.titleSmall
        )
    }
}

/**
 * One recents card: an image at a fixed aspect ratio with titles underneath. On TV the select key
 * is timed, a short press calls onClick and a hold of at least the long-press timeout calls
 * onRemove; elsewhere a close button in the corner calls onRemove.
 */
@Composable
fun RecentItemGridCard(
    item: ContentItem,
    onClick: () -> Unit,
    onRemove: () -> Unit,
    modifier: Modifier = Modifier,
    isTvMode: Boolean
) {
    // isFocused is fed by onFocusChanged and drives elevation, title weight and both title
    // colours.
    var isFocused by remember { mutableStateOf(false) }
    // Time of the first KeyDown of the current press; 0 means no press is in progress.
    var keyDownTime by remember { mutableStateOf(0L) }
    // Series cards are landscape 16:9; every other type is portrait 2:3.
    val aspectRatio = when (item.itemType) {
        ContentType2.SERIES -> 16f / 9f // Landscape for Series
        else -> 2f / 3f
    }

    // The when has no else branch, so it must cover every ContentType2 value; a new type needs its
    // own placeholder here.
    val placeholder = when (item.itemType) {
        ContentType2.TV -> rememberVectorPainter(Icons.Filled.LiveTv)
        ContentType2.MOVIES -> painterResource(id = R.drawable.ic_placeholder_movie)
        ContentType2.SERIES -> painterResource(id = R.drawable.ic_placeholder_series)
    }

    // For series the main title is the series name and the subtitle is the episode part of
    // channelName; other types get only a main title.
    val (mainTitle, subTitle) =
        if (item.itemType == ContentType2.SERIES) {
            val seriesName = item.parentSeriesName
            val mainTitleText = StringUtils.toTitle(seriesName ?: stringResource(id = R.string.recents_item_series_title))
            val prefix = seriesName ?: ""
            // Strips the series name from the start of channelName, then any following spaces and
            // hyphens. With parentSeriesName "Show" and channelName "Show - S01E02" the subtitle
            // is "S01E02". When the series name is null the prefix is empty, which every string
            // starts with, so only leading spaces and hyphens are removed.
            val epTitle = if (item.channelName.startsWith(prefix)) {
                item.channelName.substring(prefix.length).trimStart(' ', '-')
            } else {
                item.channelName
            }
            mainTitleText to epTitle
        } else {
            // Movies and other types go through different title helpers; the subtitle is empty, so
            // it is not drawn.
            val movieTitle = if (item.itemType == ContentType2.MOVIES) {
                StringUtils.toTitle(item.channelName)
            } else {
                StringUtils.toChannelTitle(item.channelName)
            }
            movieTitle to ""
        }

    Column(modifier.fillMaxWidth()) {
        // Raised to 12 dp while focused, 4 dp otherwise.
        val elevation = CardDefaults.cardElevation(defaultElevation = if (isFocused) 12.dp else 4.dp)
        // onFocusChanged is placed before focusable so it reports the focus state of that
        // focusable node.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(aspectRatio)
                .onFocusChanged { focusState ->
                    isFocused = focusState.isFocused
                }
                .focusable()
                .onKeyEvent { keyEvent ->
                    // On TV, holding the select key removes the item, a short press opens it
                    if (!isTvMode || !isFocused ||
                        (keyEvent.key != Key.Enter && keyEvent.key != Key.DirectionCenter)
                    ) {
                        // Non-TV mode, an unfocused card or any key other than Enter and D-pad
                        // centre passes through unhandled.
                        return@onKeyEvent false
                    }
                    when (keyEvent.type) {
                        KeyEventType.KeyDown -> {
                            // Only the first KeyDown sets the time; repeated KeyDown events while
                            // the key is held leave it alone, so the hold is measured from the
                            // start of the press.
                            if (keyDownTime == 0L) {
                                keyDownTime = System.currentTimeMillis()
                            }
                            // KeyDown is consumed so nothing else acts on the press before the
                            // KeyUp decides between open and remove.
                            true
                        }
                        KeyEventType.KeyUp -> {
                            // A KeyUp with no recorded KeyDown, for example when the press began
                            // before this card had focus, is left unhandled.
                            if (keyDownTime == 0L) {
                                false
                            } else {
                                val heldFor = System.currentTimeMillis() - keyDownTime
                                keyDownTime = 0L
                                // The time is reset before calling back, so the next press starts
                                // fresh. With a 500 ms timeout, a 700 ms hold calls onRemove and a
                                // 200 ms press calls onClick.
                                if (heldFor >= ViewConfiguration.getLongPressTimeout()) onRemove() else onClick()
                                true
                            }
                        }
                        else -> false
                    }
                }
                .clickable(onClick = onClick),
            shape = ShapeDefaults.Medium,
            elevation = elevation
        ) {
            Box(Modifier.fillMaxSize()) {
                // The same painter is shown while loading, on error and when logoUrl is null.
                AsyncImage(
                    model = item.logoUrl,
                    contentDescription = mainTitle,
                    placeholder = placeholder,
                    error = placeholder,
                    fallback = placeholder,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxSize()
                )
                // Touch layouts get a close button; TV uses the long press instead.
                if (!isTvMode) {
                    IconButton(
                        onClick = onRemove,
                        modifier = Modifier.align(Alignment.TopEnd)
                    ) {
                        Icon(Icons.Filled.Close, contentDescription = null)
                    }
                }
            }
        }

        // Colours fade over 200 ms when focus changes.
        val titleColor by animateColorAsState(
            targetValue = if (isFocused) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
            animationSpec = tween(200),
            label = "RecentItemTitleColor"
        )
        // Same base colour as the title, at 80% alpha when focused and 70% otherwise.
        val subtitleColor by animateColorAsState(
            targetValue = (if (isFocused) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface)
                .copy(alpha = if (isFocused) 0.8f else 0.7f),
            animationSpec = tween(200),
            label = "RecentItemSubtitleColor"
        )

        Column(
            Modifier
                .fillMaxWidth()
                .padding(start = 4.dp, top = 4.dp, end = 4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = mainTitle,
                color = titleColor,
                fontWeight = if (isFocused) FontWeight.Bold else FontWeight.Normal,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.titleSmall
            )
            // Blank subtitles, which every non-series card has, are not drawn.
            if (!subTitle.isBlank()) {
                Text(
                    text = subTitle,
                    color = subtitleColor,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}

/**
 * Touch-layout body for the selected tab, with the same precedence as the TV carousel (loading,
 * locked, empty, items) but longer texts and an adaptive grid of cards.
 */
@Composable
fun RecentlyWatchedContent(
    isLoading: Boolean,
    items: List<ContentItem>,
    tab: RecentTab,
    onItemSelected: (ContentItem) -> Unit,
    onRemoveItem: (ContentItem) -> Unit,
    listFocusRequester: FocusRequester,
    hasDetailPane: Boolean,
    isPremium: Boolean,
    isLandscape: Boolean,
    isTvMode: Boolean,
    contentEnabled: Boolean
) {
    // Only TV mode waits for contentEnabled; on touch the content shows regardless.
    if (isTvMode && !contentEnabled) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        return
    }
    if (isLoading) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    } else if (!isPremium) {
        // Portrait adds a small top gap; landscape has none.
        Box(
            Modifier
                .fillMaxSize()
                .padding(top = if (isLandscape) 0.dp else 8.dp),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(0.8f)
                    .padding(24.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    imageVector = Icons.Filled.Lock,
                    contentDescription = "Pro Feature",
                    modifier = Modifier.size(64.dp).padding(bottom = 16.dp),
                    tint = MaterialTheme.colorScheme.primary
                )
                Text(
                    text = stringResource(id = R.string.recents_pro_feature_title),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    text = stringResource(id = R.string.recents_pro_feature_description),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
        }
    } else if (items.isEmpty()) {
        Box(
            Modifier
                .fillMaxSize()
                .padding(top = if (isLandscape) 0.dp else 8.dp),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(0.8f)
                    .padding(24.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    imageVector = Icons.Filled.History,
                    contentDescription = stringResource(id = R.string.recents_empty_title),
                    modifier = Modifier.size(56.dp).padding(bottom = 16.dp),
                    tint = MaterialTheme.colorScheme.primary
                )
                Text(
                    text = stringResource(
                        id = R.string.recents_empty_message,
                        stringResource(id = tab.labelRes).lowercase(Locale.ROOT)
                    ),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    text = stringResource(id = R.string.recents_empty_prompt),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
        }
    } else {
        // Columns are at least 120 dp wide; a 400 dp wide grid with 8 dp spacing fits 3 columns.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(120.dp),
            modifier = Modifier
                .fillMaxSize()
                .focusRequester(listFocusRequester),
            contentPadding = PaddingValues(
                start = if (isLandscape) 4.dp else 0.dp,
                top = 0.dp,
                end = if (isLandscape) 4.dp else 0.dp,
                bottom = 8.dp
            ),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // isTvMode is passed through, so in TV mode these cards also use hold-to-remove.
            items(items) { item ->
                RecentItemGridCard(
                    item = item,
                    onClick = { onItemSelected(item) },
                    onRemove = { onRemoveItem(item) },
                    isTvMode = isTvMode
                )
            }
        }
    }
}

/**
 * Entry point for the recents screen. It observes player and auth state, keeps the selected tab
 * across recreation, filters recents to that tab and, in touch mode, adds swipe and side-tab
 * navigation. Removal requests from either layout open a confirmation dialog, and only confirming
 * calls removeRecentlyWatched.
 */
@Composable
fun RecentlyWatchedScreen(
    authViewModel: AuthViewModel,
    playerViewModel: PlayerViewModel,
    iptvViewModel: IptvViewModel,
    currentTab: MainTab,
    contentEnabled: Boolean,
    onItemClick: (ContentItem) -> Unit,
    contentFocusRequester: FocusRequester,
    isTvMode: Boolean,
    onBack: () -> Unit = {},
    upFocusRequester: FocusRequester? = null
) {
    // Both flows are collected here so the screen recomposes when the recents or premium status
    // change.
    val playerState by playerViewModel.state.collectAsState()
    val authUiState by authViewModel.uiState.collectAsState()

    val recentsItems = playerState.recentlyWatchedChannels
    val recentsLoading = playerState.isLoadingRecents

    // Local state for selected tab
    var selectedTab by rememberSaveable { mutableStateOf(RecentTab.LIVE) }

    // Once loading ends, if the selected tab has no items the first tab in declaration order that
    // has some is chosen; when no tab has items the selection stays. It reruns on every list
    // change, so removing a tab's last item moves to another tab.
    LaunchedEffect(recentsLoading, recentsItems) {
        if (!recentsLoading && recentsItems.none { it.itemType == selectedTab.itemType }) {
            RecentTab.values()
                .firstOrNull { recentTab -> recentsItems.any { it.itemType == recentTab.itemType } }
                ?.let { selectedTab = it }
        }
    }

    // Filter items based on selected tab
    val filteredItems = remember(selectedTab, recentsItems) {
        // Recomputed only when the tab or the list changes.
        recentsItems.filter { it.itemType == selectedTab.itemType }
    }

    val orientation = LocalConfiguration.current.orientation
    // Read from the current configuration, so a rotation recomposes with the new value.
    val isLandscape = remember(orientation) { orientation == Configuration.ORIENTATION_LANDSCAPE }

    // Sum of horizontal drag deltas over one gesture; reset at the start and end of each.
    var dragAmount by remember { mutableStateOf(0f) }
    val tabs = RecentTab.values()
    // Horizontal swipes switch between the recent tabs
    val swipeModifier = Modifier.pointerInput(Unit) {
        // pointerInput(Unit) keeps one gesture coroutine for the screen's life; selectedTab is
        // read through its state on each drag end, so it always sees the current tab.
        detectHorizontalDragGestures(
            onDragStart = { dragAmount = 0f },
            onDragEnd = {
                if (abs(dragAmount) > viewConfiguration.touchSlop) {
                    val currIndex = tabs.indexOf(selectedTab)
                    val targetIndex = if (dragAmount < 0) currIndex + 1 else currIndex - 1
                    tabs.getOrNull(targetIndex)?.let { selectedTab = it }
                }
                dragAmount = 0f
            },
            onHorizontalDrag = { _, delta -> dragAmount += delta }
        )
    }

    // itemToRemove and showRemoveDialog are set together by onRemoveRequest and cleared together
    // by every way out of the dialog.
    var itemToRemove by remember { mutableStateOf<ContentItem?>(null) }
    var showRemoveDialog by remember { mutableStateOf(false) }

    // The dialog shows only while both are set.
    if (showRemoveDialog && itemToRemove != null) {
        val confirmFocusRequester = remember { FocusRequester() }
        val dismissFocusRequester = remember { FocusRequester() }
        // Keyed on Unit, this runs once each time the dialog enters composition, moving focus to
        // Remove when content is enabled.
        LaunchedEffect(Unit) {
            if (contentEnabled) {
                confirmFocusRequester.requestFocus()
            }
        }
        AlertDialog(
            onDismissRequest = {
                showRemoveDialog = false
                itemToRemove = null
            },
            confirmButton = {
                TextButton(
                    onClick = {
                        itemToRemove?.let { playerViewModel.removeRecentlyWatched(it) }
                        showRemoveDialog = false
                        itemToRemove = null
                    },
                    modifier = if (contentEnabled) Modifier.focusRequester(confirmFocusRequester) else Modifier
                ) {
                    Text("Remove")
                }
            },
            dismissButton = {
                TextButton(
                    onClick = {
                        showRemoveDialog = false
                        itemToRemove = null
                    },
                    modifier = if (contentEnabled) Modifier.focusRequester(dismissFocusRequester) else Modifier
                ) {
                    Text("Cancel")
                }
            },
            title = { Text("Remove from recently watched?") },
            text = { Text(itemToRemove?.channelName.orEmpty()) }
        )
    }

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colorScheme.background
    ) {
        val isPremium = authUiState.isPremium
        // Neither layout removes an item directly; they call this, which only opens the
        // confirmation dialog.
        val onRemoveRequest: (ContentItem) -> Unit = { item ->
            itemToRemove = item
            showRemoveDialog = true
        }
        val onRecentClick: (ContentItem) -> Unit = { item -> onItemClick(item) }

        // Both layouts share selectedTab, filteredItems and the removal flow; they differ in
        // navigation, keys in the carousel versus side tabs and swipes here.
        if (isTvMode) {
            RecentlyWatchedTvCarousel(
                tab = selectedTab,
                onTabSelected = { selectedTab = it },
                isLoading = recentsLoading,
                allItems = recentsItems,
                items = filteredItems,
                onItemSelected = onRecentClick,
                onRemoveItem = onRemoveRequest,
                focusRequester = contentFocusRequester,
                hasDetailPane = false,
                isPremium = isPremium,
                contentEnabled = contentEnabled,
                upFocusRequester = upFocusRequester
            )
        } else {
            Row(
                Modifier
                    .fillMaxSize()
                    .then(swipeModifier)
            ) {
                // IntrinsicSize.Max makes the tab column as wide as its widest label.
                Column(
                    Modifier
                        .width(IntrinsicSize.Max)
                        .fillMaxHeight()
                ) {
                    // Every tab is listed, including those with no items.
                    tabs.forEach { tabItem ->
                        VerticalTabItem(
                            text = stringResource(id = tabItem.labelRes),
                            selected = tabItem == selectedTab,
                            onClick = { selectedTab = tabItem }
                        )
                    }
                }
                // The content takes the width left over after the tab column.
                Box(Modifier.weight(1f)) {
                    RecentlyWatchedContent(
                        isLoading = recentsLoading,
                        items = filteredItems,
                        tab = selectedTab,
                        onItemSelected = onRecentClick,
                        onRemoveItem = onRemoveRequest,
                        listFocusRequester = contentFocusRequester,
                        hasDetailPane = false,
                        isPremium = isPremium,
                        isLandscape = isLandscape,
                        isTvMode = isTvMode,
                        contentEnabled = contentEnabled
                    )
                }
            }
        }
    }
}

/** Sets a screen's boolean state (a menu or dialog flag), as the reset actions call it. */
fun updateFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
