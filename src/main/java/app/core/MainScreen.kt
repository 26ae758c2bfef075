@file:JvmName("MainScreenKt")
@file:JvmMultifileClass

package app.core

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.border
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dramerix.iptvverse.R
import androidx.lifecycle.viewmodel.compose.viewModel

// Parts of the main screen (MainScreen.kt) that the screen pieces in Java call as MainScreenKt.*.

// One entry of a playlist card's menu (HomeSettingsContent, PortalSettingsContent); a destructive
// entry (delete) is drawn in the error colour.
@Composable
fun MenuItemButton(text: String, icon: ImageVector, onClick: () -> Unit, isDestructive: Boolean = false) {
    val color = if (isDestructive) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface
    DropdownMenuItem(
        text = { Text(text, color = color) },
        onClick = onClick,
        leadingIcon = { Icon(icon, contentDescription = null, tint = color) }
    )
}

// A tab of the home screen's playlist-kind row (HomeTabsContent).
@Composable
fun tabButton(text: String, selected: Boolean, onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Text(
            text,
            color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
        )
    }
}

// A tab drawn as a row of a vertical tab list; the selected one is highlighted.
@Composable
fun VerticalTabItem(text: String, selected: Boolean, onClick: () -> Unit) {
    Box(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(if (selected) MaterialTheme.colorScheme.primaryContainer else Color.Transparent)
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 10.dp)
    ) {
        Text(
            text,
            color = if (selected) MaterialTheme.colorScheme.onPrimaryContainer else MaterialTheme.colorScheme.onSurface
        )
    }
}

// The home tab: the stored playlists as a grid of cards, each drawn by PlaylistItemContent; a
// card's click hands its playlist to onPlaylistSelected, its long click or menu button puts it
// into the selection. With no playlist yet, a button opens the Add playlist tab (onAddPlaylist).
// queryValue and onQueryChange are handed in by the tab content; nothing here reads them yet.
@Composable
fun HomeScreen(
    authViewModel: AuthViewModel,
    iptvViewModel: IptvViewModel,
    onPlaylistSelected: (PlaylistItem2) -> Unit,
    currentTab: MainTab,
    contentEnabled: Boolean,
    contentFocusRequester: FocusRequester,
    isTvMode: Boolean,
    onAddPlaylist: () -> Unit,
    upFocusRequester: FocusRequester,
    queryValue: Boolean,
    onQueryChange: () -> Unit
) {
    val catalog = iptvViewModel.state.collectAsState().value
    val authState = authViewModel.uiState.collectAsState()
    val selection = remember { mutableStateOf<PlaylistItem?>(null) }
    if (catalog.items.isEmpty()) {
        Column(Modifier.fillMaxSize().padding(24.dp)) {
            Text(stringResource(R.string.playlist_no_content), style = MaterialTheme.typography.titleMedium)
            Button(onClick = onAddPlaylist, modifier = Modifier.padding(top = 16.dp).focusRequester(contentFocusRequester)) {
                Text(stringResource(R.string.main_tab_add_playlist))
            }
        }
        return
    }
    LazyVerticalGrid(
        columns = GridCells.Adaptive(240.dp),
        modifier = Modifier.fillMaxSize().focusRequester(contentFocusRequester),
        contentPadding = PaddingValues(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        items(catalog.items.size) { index ->
            PlaylistItemContent(catalog.items, catalog, onPlaylistSelected, contentEnabled, isTvMode, authState, selection)
                .invoke(this, index, currentComposer, 0)
        }
    }
}

// A playlist card of the home grid: its name, kind, content counts and last use; the active
// playlist is outlined. A click chooses it; a long click or the menu button asks for its menu.
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PlaylistGridItemCard(
    playlist: PlaylistItem,
    isActive: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    showActions: Boolean,
    isTvMode: Boolean
) {
    val colors = MaterialTheme.colorScheme
    Box(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(colors.surfaceVariant)
            .border(if (isActive) 2.dp else 0.dp, if (isActive) colors.primary else Color.Transparent, RoundedCornerShape(12.dp))
            .combinedClickable(onClick = onClick, onLongClick = onLongClick)
            .padding(if (isTvMode) 16.dp else 12.dp)
    ) {
        Column(Modifier.fillMaxWidth()) {
            Text(playlist.name, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold, maxLines = 1)
            if (playlist.detail.isNotEmpty()) Text(playlist.detail, style = MaterialTheme.typography.bodySmall, maxLines = 1)
            Text(playlist.type, color = colors.primary, style = MaterialTheme.typography.labelMedium)
            Text(playlist.contentInfo, style = MaterialTheme.typography.bodySmall)
            Text(playlist.lastUsed, style = MaterialTheme.typography.bodySmall, color = colors.onSurfaceVariant)
        }
        if (showActions) {
            IconButton(onClick = onLongClick, modifier = Modifier.align(androidx.compose.ui.Alignment.TopEnd)) {
                Icon(Icons.Filled.MoreVert, contentDescription = null)
            }
        }
    }
}

// Value of a remembered on/off state of the main screen.
fun readToggle(state: MutableState<Boolean>): Boolean = state.value

// The main screen (route "main"): the left rail beside the selected tab's content. A tab asked for
// from another route (onResult sets it on the IPTV view model) is selected when the screen shows.
// The selected tab's screen fills the box beside the rail (MainTabScreen).
@Composable
fun AppScaffold(
    authState: AuthUiState,
    authViewModel: AuthViewModel,
    playerViewModel: PlayerViewModel,
    onResult: (MainTab) -> Unit,
    onOpenDownloads: () -> Unit
) {
    val iptvViewModel: IptvViewModel = viewModel(LocalActivity.current as ComponentActivity)
    val requestedTab = iptvViewModel.state.collectAsState().value.filterMode
    val tabState = rememberSaveable { mutableStateOf(MainTab.HOME) }
    val collapsed = remember { mutableStateOf(false) }
    val content = remember { FocusRequester() }
    val settingsContent = remember { FocusRequester() }
    LaunchedEffect(requestedTab) {
        if (requestedTab != null) {
            tabState.value = requestedTab
            iptvViewModel.setSortMode(null)
        }
    }
    Row(Modifier.fillMaxSize()) {
        LeftNavigationRailKt.LeftNavigationRail(
            tabState.value,
            { tab: MainTab -> tabState.value = tab },
            Modifier,
            false,
            false,
            content,
            collapsed.value,
            { collapsed.value = true },
            { collapsed.value = false },
            emptyMap<MainTab, FocusRequester>(),
            settingsContent,
            currentComposer,
            0,
            0
        )
        Box(Modifier.weight(1f).fillMaxHeight().focusRequester(content)) {
            MainTabScreen(tabState, authViewModel, playerViewModel, iptvViewModel, content, settingsContent, onOpenDownloads)
        }
    }
}

// The selected tab's screen, as MainTabContent calls each; a tab whose screen is not written yet
// shows nothing. Opening the recents or favorites tab loads its list.
@Composable
private fun MainTabScreen(
    tabState: MutableState<MainTab>,
    authViewModel: AuthViewModel,
    playerViewModel: PlayerViewModel,
    iptvViewModel: IptvViewModel,
    content: FocusRequester,
    settingsContent: FocusRequester,
    onOpenDownloads: () -> Unit
) {
    val tab = tabState.value
    LaunchedEffect(tab) {
        when (tab) {
            MainTab.RECENTLY_WATCHED -> playerViewModel.refreshRecentChannels()
            MainTab.FAVORITES -> playerViewModel.loadFavorites()
            else -> {}
        }
    }
    when (tab) {
        MainTab.ADD_PLAYLIST -> (LocalActivity.current as com.dramerix.iptvverse.MainActivity).let { activity -> loginScreen(authViewModel, { tabState.value = MainTab.HOME }, { activity.onImportM3uFileClick() }, { tabState.value = MainTab.HOME }, { tabState.value = MainTab.SUBSCRIPTIONS }, false, content, settingsContent) }
        MainTab.HOME -> @Suppress("UNCHECKED_CAST") HomeScreen(
            authViewModel, iptvViewModel, ItemSelectAction(iptvViewModel, playerViewModel, 0) as (PlaylistItem2) -> Unit,
            tab, true, content, false, { tabState.value = MainTab.ADD_PLAYLIST }, settingsContent, false, {}
        )
        MainTab.RECENTLY_WATCHED ->
            RecentlyWatchedScreen(authViewModel, playerViewModel, iptvViewModel, tab, true, {}, content, false)
        MainTab.FAVORITES ->
            favoritesScreen(authViewModel, playerViewModel, iptvViewModel, {}, tab, true, contentFocusRequester = content)
        MainTab.SUBSCRIPTIONS -> SubscriptionScreenKt.SubscriptionScreen(
            authViewModel, tab, (LocalActivity.current as com.dramerix.iptvverse.MainActivity).startGoogleSignIn, true, settingsContent, content, currentComposer, 0
        )
        MainTab.Advanced ->
            SettingsScreen(authViewModel, tab, { tabState.value = it }, onOpenDownloads, {}, {}, playerViewModel, content, settingsContent)
        else -> {}
    }
}
