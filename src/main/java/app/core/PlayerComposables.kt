package app.core

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object PlayerComposables {
    val ItemSpacing = 16.dp
    val GridPadding = 8.dp
    val SmallSpacing = 4.dp
    val cardWidth = 150.dp
    /**
     * Cards are square, 150dp by 150dp.
     */
    val cardHeight = cardWidth

    @Composable
    fun TvChannelsBrowser(
        playerState: PlayerUiState,
        authState: AuthUiState,
        viewModel: PlayerViewModel,
        onClose: () -> Unit,
        scope: PlayerScope,
    ) {
        // Re-keyed on the state's current tab, so a local tab pick is dropped whenever
        // playerState.currentTab changes and the browser follows it again.
        val selectedTab = remember(playerState.currentTab) {
            mutableStateOf(playerState.currentTab)
        }
        val selectedChannel = remember {
            mutableStateOf<String?>(null)
        }
        val selectedCategory = remember {
            mutableStateOf<String?>(null)
        }
        val panelIndex = remember {
            mutableStateOf(1)
        }

        // A tab with no entry in channelsByTab gives an empty list, which TvChannelsList shows as
        // a spinner or as the empty message.
        val channels = remember(selectedTab.value, playerState.channelsByTab) {
            (playerState.channelsByTab)[selectedTab.value] ?: emptyList()
        }

        // With nothing picked, this falls back to the playing channel. A picked id that is missing
        // from the current tab's list gives null.
        val selChannelInfo = remember(selectedChannel.value, playerState.currentChannel) {
            if (selectedChannel.value != null) {
                channels.firstOrNull { it.id == selectedChannel.value }
            } else {
                playerState.currentChannel
            }
        }

        val categoriesListState = rememberLazyListState()
        val channelsListState = rememberLazyListState()
        val programsListState = rememberLazyListState()

        // Each tab starts at the top of the channel list instead of keeping the previous tab's
        // scroll offset.
        LaunchedEffect(selectedTab.value) {
            channelsListState.scrollToItem(0)
        }
        // Keyed on the map as well as the tab, so onTabChanged runs again each time channelsByTab
        // is replaced, not only when the tab switches.
        LaunchedEffect(selectedTab.value, playerState.channelsByTab) {
            viewModel.onTabChanged(selectedTab.value)
        }

        // Kept stable until onClose changes, so BackHandler is not handed a new lambda on every
        // recomposition.
        val onCloseCallback = remember(onClose) {
            {
                onClose()
            }
        }
        // Always enabled, so Back closes the browser for as long as it is composed.
        BackHandler(true, onCloseCallback)

        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // Dimmed backdrop; tapping it closes the browser.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.3f))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onClose() },
                    )
            )
            AnimatedVisibility(
                visible = true,
                modifier = Modifier.align(Alignment.TopCenter),
                enter = slideInVertically(animationSpec = tween(300), initialOffsetY = { -it }) +
                    fadeIn(animationSpec = tween(300)),
                exit = slideOutVertically(animationSpec = tween(300), targetOffsetY = { -it }) +
                    fadeOut(animationSpec = tween(300)),
            ) {
                ChannelsBrowserContent(
                    onClose = onClose,
                    panelIndex = panelIndex,
                    playerState = playerState,
                    selectedTab = selectedTab,
                    viewModel = viewModel,
                    scope = scope,
                    categoriesListState = categoriesListState,
                    selectedCategory = selectedCategory,
                    channels = channels,
                    channelsListState = channelsListState,
                    selectedChannel = selectedChannel,
                    selectedChannelInfo = selChannelInfo,
                    programsListState = programsListState,
                    authState = authState,
                )
            }
        }
    }

    @Composable
    fun TvChannelsList(
        list: List<ChannelInfo>,
        title: String,
        subtitle: String,
        onSelect: (ChannelInfo) -> Unit,
        onFocus: (ChannelInfo) -> Unit,
        state: LazyListState,
        viewModel: PlayerViewModel,
        playerState: PlayerUiState,
        key: String,
        focused: Boolean,
    ) {
        // An empty list never builds the LazyColumn, so the scroll reset below only runs once
        // there are channels.
        if (list.isEmpty()) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                ,
                contentAlignment = Alignment.Center,
            ) {
                // The group is still loading: show a spinner instead of the empty message.
                if (key in playerState.loadingTabs) {
                    CircularProgressIndicator(color = Color.Gray)
                } else {
                    Text(
                        text = "No channels available",
                        color = Color.Gray.copy(alpha = 0.7f),
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
            }
        } else {
            // Copied from focused after composition, so the cells see a new value one frame after
            // focused changes.
            val selected = remember {
                mutableStateOf(false)
            }
            LaunchedEffect(focused) {
                selected.value = focused
            }
            // A new list state or group key scrolls back to the first channel.
            LaunchedEffect(state, key) {
                state.scrollToItem(0)
            }
            LazyColumn (
                modifier = Modifier
                    .fillMaxSize(),
                state = state,
                contentPadding = PaddingValues(vertical = 8.dp),
            ) {
                items(list) { item ->
                    ChannelCell(
                        item = item,
                        title = title,
                        focused = focused,
                        selected = selected.value,
                        onSelect = onSelect,
                        onFocus = onFocus,
                        viewModel = viewModel,
                        playerState = playerState,
                    )
                }
            }
        }
    }
}
