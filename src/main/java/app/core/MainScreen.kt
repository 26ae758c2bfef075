@file:JvmName("MainScreenKt")
@file:JvmMultifileClass

package app.core

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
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
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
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
// into the selection; the playlist-kind tabs select their panel (TabClickAction). With no playlist yet, a
// button opens the Add playlist tab (onAddPlaylist).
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
    // The playlist-kind tabs (HomeTabsContent): a column beside the grid on TV, a row of chips above it elsewhere.
    val selectedTab = remember { mutableStateOf(PlaylistKind.STALKER) }
    val tabs = remember(iptvViewModel, isTvMode) { HomeTabsContent(selectedTab, iptvViewModel, if (isTvMode) 0 else 1) }
    if (isTvMode) {
        Row(Modifier.fillMaxSize()) {
            tabs.invoke(currentComposer, 0)
            HomeGrid(authViewModel, catalog, authState, selection, onPlaylistSelected, contentEnabled, contentFocusRequester, isTvMode, onAddPlaylist)
        }
    } else {
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 12.dp)) { tabs.invoke(currentComposer, 0) }
            HomeGrid(authViewModel, catalog, authState, selection, onPlaylistSelected, contentEnabled, contentFocusRequester, isTvMode, onAddPlaylist)
        }
    }
}

// Home's grid of playlist cards with the selected card's menu over it.
@Composable
private fun HomeGrid(
    authViewModel: AuthViewModel,
    catalog: CatalogState,
    authState: State<AuthUiState>,
    selection: MutableState<PlaylistItem?>,
    onPlaylistSelected: (PlaylistItem2) -> Unit,
    contentEnabled: Boolean,
    contentFocusRequester: FocusRequester,
    isTvMode: Boolean,
    onAddPlaylist: () -> Unit
) {
    Box(Modifier.fillMaxSize()) {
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
        PlaylistCardMenu(selection, authViewModel, authState, catalog, isTvMode, contentFocusRequester, onAddPlaylist)
    }
}

// The menu of the card put into the selection, over the grid (HomeContentLambda, its entries in HomeSettingsContent;
// the entries beyond details and delete only while signed in), and what its entries open: the portal's details,
// visible categories and channels and parental control on the portal's saved copy, its edit form (the Add playlist
// tab) and the delete confirmation. A tap beside the menu, or Back in it, closes it; Back gives the focus back to the grid.
@Composable
private fun PlaylistCardMenu(
    selection: MutableState<PlaylistItem?>,
    authViewModel: AuthViewModel,
    authState: State<AuthUiState>,
    catalog: CatalogState,
    isTvMode: Boolean,
    contentFocusRequester: FocusRequester,
    onAddPlaylist: () -> Unit
) {
    val items = catalog.items
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val menuFocus = remember { FocusRequester() }
    val returnFocus = remember { mutableStateOf(false) }
    val stalkerDetails = remember { mutableStateOf<Any?>(null) }
    val detailsDismiss = remember { mutableStateOf<Any?>(null) }
    val xtreamDetails = remember { mutableStateOf<Any?>(null) }
    val categories = remember { mutableStateOf<CredentialSelection?>(null) }
    val categoryOptions = remember { mutableStateOf<Any?>(null) }
    val selectedCategories = remember { mutableStateOf<Any?>(null) }
    val channels = remember { mutableStateOf<CredentialSelection?>(null) }
    val parental = remember { mutableStateOf<CredentialSelection?>(null) }
    val edit = remember { mutableStateOf<CredentialSelection?>(null) }
    val delete = remember { mutableStateOf<PlaylistItem?>(null) }
    LaunchedEffect(returnFocus.value) {
        if (returnFocus.value) {
            returnFocus.value = false
            runCatching { contentFocusRequester.requestFocus() }
        }
    }
    selection.value?.let { portal ->
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Box(Modifier.matchParentSize().background(Color.Black.copy(alpha = 0.5f)).clickable { selection.value = null })
            HomeContentLambda(
                isTvMode, returnFocus, selection, portal, menuFocus, authState.value.isGoogleAuthenticated, authState, context, scope,
                authViewModel, stalkerDetails, detailsDismiss, xtreamDetails, categories, categoryOptions, selectedCategories, channels,
                parental, edit, delete, 0
            ).invoke(currentComposer, 0)
        }
    }
    // The Details entry's saved copy (SelectCredentialAction): a Stalker portal or an Xtream account, shown as saved now.
    (stalkerDetails.value as? com.dramerix.iptvverse.viewmodel.FirebaseStalkerCredentials)?.let { saved ->
        val portal = authState.value.firebaseStalkerPortals.firstOrNull { it.documentId == saved.documentId } ?: saved
        PortalDetailsDialog(portal) { stalkerDetails.value = null }
    }
    (xtreamDetails.value as? com.dramerix.iptvverse.viewmodel.FirebaseXtreamCredentials)?.let { saved ->
        val account = authState.value.firebaseXtreamPortals.firstOrNull { it.documentId == saved.documentId } ?: saved
        XtreamPortalDetailsDialog(authViewModel, account) { xtreamDetails.value = null }
    }
    categories.value?.let { ManageGenresDialog(it, authViewModel, authState.value) { categories.value = null } }
    channels.value?.let { ManageChannelsScreen(it, authViewModel, authState.value) { channels.value = null } }
    parental.value?.let { ParentalControlScreen(it, authViewModel) { parental.value = null } }
    // The Edit entry's saved copy: the form of its kind opens filled with its values (PlaylistSelectEffect's order:
    // selectPortal, then the Add playlist tab, then the state cleared).
    edit.value?.let { portal ->
        LaunchedEffect(portal) {
            authViewModel.selectPortal(portal)
            onAddPlaylist()
            edit.value = null
        }
    }
    delete.value?.let {
        AlertDialog(
            onDismissRequest = { delete.value = null },
            title = { DeletePlaylistDialogLambda.INSTANCE.invoke(currentComposer, 0) },
            // Delete removes the card's saved entry where it is kept (the grid's confirmation, UiAction kind 4).
            confirmButton = {
                val onDelete = remember(catalog, authViewModel) { UiAction(catalog, context, authViewModel, delete, 4) }
                Button(onClick = { onDelete.invoke() }) { ButtonContent.invoke(this, currentComposer, 0) }
            },
            dismissButton = { CancelButtonContent(delete).invoke(currentComposer, 0) }
        )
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
// The selected tab's screen fills the box beside the rail: MainScreenContent2 cross-fades to it
// (MainTabContent). A favorite opens its movie or series detail through onOpenMovie/onOpenSeries;
// the settings tab's My playlists opens its route (onOpenMyPlaylists).
@Composable
fun AppScaffold(
    authState: AuthUiState,
    authViewModel: AuthViewModel,
    playerViewModel: PlayerViewModel,
    onResult: (MainTab) -> Unit,
    onOpenDownloads: () -> Unit,
    onOpenMovie: (String) -> Unit = {},
    onOpenSeries: (String) -> Unit = {},
    onOpenMyPlaylists: () -> Unit = {}
) {
    val activity = LocalActivity.current as com.dramerix.iptvverse.MainActivity
    val iptvViewModel: IptvViewModel = viewModel(activity as ComponentActivity)
    val requestedTab = iptvViewModel.state.collectAsState().value.filterMode
    val tabState = rememberSaveable { mutableStateOf(MainTab.HOME) }
    val collapsed = remember { mutableStateOf(false) }
    val content = remember { FocusRequester() }
    val settingsContent = remember { FocusRequester() }
    // The favorite being opened (FavoriteToggleAction's busy flag), the TV layout and the home query flag.
    val favoriteOpening = remember { mutableStateOf(false) }
    val tvLayout = remember { mutableStateOf(false) }
    val queryState = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    LaunchedEffect(requestedTab) {
        if (requestedTab != null) {
            tabState.value = requestedTab
            iptvViewModel.setSortMode(null)
        }
    }
    // A playlist added on the Add playlist tab returns to Home.
    LaunchedEffect(authState.isLoginComplete) {
        if (authState.isLoginComplete) tabState.value = MainTab.HOME
    }
    // Opening the recents or favorites tab loads its list.
    LaunchedEffect(tabState.value) {
        when (tabState.value) {
            MainTab.RECENTLY_WATCHED -> playerViewModel.refreshRecentChannels()
            MainTab.FAVORITES -> playerViewModel.loadFavorites()
            else -> {}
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
            MainScreenContent2(
                PaddingValues(0.dp), tabState, authViewModel, activity.startGoogleSignIn, activity.onImportM3uFileClick, true,
                content, settingsContent, playerViewModel, iptvViewModel, activity, scope, onOpenMovie, onOpenSeries,
                onOpenDownloads, {}, onOpenMyPlaylists, content, authState.isLoggedIn, false, favoriteOpening, tvLayout, queryState
            ).invoke(currentComposer, 0)
        }
    }
}
