@file:JvmName("LoginScreenKt")

package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.update
import com.dramerix.iptvverse.R

// The Add playlist tab (LoginScreen.kt): a row choosing the kind of playlist and that kind's form in a card
// (XtreamCodesFormContent, StalkerFormContent, M3uFormCardContent), or the progress of a running login (LoginStatusOverlayContent). A free user who already has a playlist is
// first told that a new one replaces it (FreeUserReplacePlaylistDialog). When a playlist has been added,
// onPlaylistAdded runs. The tab content hands in the Google sign-in (startGoogleSignIn), as it does to the plan tab.

// The Stalker form's device dropdown (DropdownContent): User-Agent presets, the first the one the portal client sends by
// default, and Custom, which has none (the form then shows a field for the user's own).
@JvmField
val userAgentPresets: List<PortalOption> = listOf(
    PortalOption("MAG200", "Mozilla/5.0 (QtEmbedded; U; Linux; C) AppleWebKit/533.3 (KHTML, like Gecko) MAG200 stbapp ver: 2 rev: 250 Safari/533.3"),
    PortalOption("MAG254", "Mozilla/5.0 (QtEmbedded; U; Linux; C) AppleWebKit/533.3 (KHTML, like Gecko) MAG254 stbapp ver: 4 rev: 2721 Mobile Safari/533.3"),
    PortalOption("Lavf", "Lavf/58.76.100"),
    PortalOption("Custom", null),
)

@Composable
fun loginScreen(
    authViewModel: AuthViewModel,
    onPlaylistAdded: () -> Unit,
    startGoogleSignIn: () -> Unit,
    onImportFile: () -> Unit,
    onUpgrade: () -> Unit,
    compact: Boolean,
    contentFocus: FocusRequester,
    typeFocus: FocusRequester
) {
    val state = authViewModel.uiState.collectAsState()
    val type = rememberSaveable { mutableStateOf(ProviderType.XTREAM) }
    // Editing a playlist (its card's Edit) opens the form of its kind.
    LaunchedEffect(state.value.editingPortalInfo) {
        when (state.value.editingPortalInfo?.type) {
            PlaylistType.STALKER_PORTAL -> type.value = ProviderType.STALKER
            PlaylistType.XTREAM_CODES -> type.value = ProviderType.XTREAM
            PlaylistType.M3U -> type.value = ProviderType.M3U
            else -> Unit
        }
    }
    val hasPlaylist = state.value.xtreamCredentials.isNotEmpty() || state.value.stalkerCredentials.isNotEmpty() ||
        state.value.m3uPlaylists.isNotEmpty()
    val replaceAccepted = rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(state.value.isLoginComplete) {
        if (state.value.isLoginComplete) {
            authViewModel.uiState.update { it.copy(isLoginComplete = false, loginSuccessFor = null) }
            onPlaylistAdded()
        }
    }
    if (!state.value.isPremium && hasPlaylist && state.value.editingPortalInfo == null && !replaceAccepted.value &&
        !state.value.isDownloadingPlaylist) {
        FreeUserReplacePlaylistDialog(onUpgrade, { replaceAccepted.value = true }, {})
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            tabButton(stringResource(R.string.login_type_xtream), type.value == ProviderType.XTREAM) { type.value = ProviderType.XTREAM }
            tabButton(stringResource(R.string.login_type_stalker), type.value == ProviderType.STALKER) { type.value = ProviderType.STALKER }
            tabButton(stringResource(R.string.login_type_m3u), type.value == ProviderType.M3U) { type.value = ProviderType.M3U }
        }
        if (state.value.showLoginStatusOverlay && state.value.isLoading) {
            // The progress of a running login, with its Cancel.
            ElevatedCard(Modifier.fillMaxWidth().padding(top = 16.dp)) {
                LoginComposables.loginStatusOverlay(true, false, state.value.loginSuccessFor, null, false)
                OutlinedButton(onClick = { authViewModel.cancelLogin() }, modifier = Modifier.align(Alignment.CenterHorizontally).padding(16.dp)) {
                    LoginCancelButtonContent.INSTANCE.invoke(this, currentComposer, 0)
                }
            }
        } else when (type.value) {
            ProviderType.M3U -> m3uPlaylistForm(authViewModel, onImportFile, compact, {})
            ProviderType.STALKER -> stalkerPortalForm(authViewModel, compact, contentFocus)
            else -> xtreamCodesForm(authViewModel, compact, contentFocus)
        }
    }
}

// The Xtream Codes form: name, server URL, username, password and EPG URL, and Connect.
@Composable
private fun xtreamCodesForm(authViewModel: AuthViewModel, compact: Boolean, focus: FocusRequester) {
    val state = authViewModel.uiState.collectAsState()
    val form = XtreamCodesFormContent(16f, focus, LocalFocusManager.current, compact, authViewModel,
        OutlinedTextFieldDefaults.colors(), 8f, 16f, 48f, state)
    ElevatedCard(Modifier.fillMaxWidth().padding(top = 16.dp)) { form.invoke(this, currentComposer, 0) }
}

// The Stalker portal form: name, portal URL, MAC address, the device dropdown (and Custom's User-Agent), EPG URL, and
// Connect, which asks first while another Stalker portal is active.
@Composable
private fun stalkerPortalForm(authViewModel: AuthViewModel, compact: Boolean, focus: FocusRequester) {
    val state = authViewModel.uiState.collectAsState()
    val expanded = remember { mutableStateOf(false) }
    val choice = remember { mutableStateOf(userAgentPresets.first()) }
    val showDialog = remember { mutableStateOf(false) }
    val form = StalkerFormContent(16f, focus, LocalFocusManager.current, compact, authViewModel,
        OutlinedTextFieldDefaults.colors(), 8f, 16f, 48f, state, expanded, choice, showDialog)
    ElevatedCard(Modifier.fillMaxWidth().padding(top = 16.dp)) { form.invoke(this, currentComposer, 0) }
}

// The M3U form: playlist URL, name and EPG URL; Add imports it from its URL, Download keeps the file on the
// device, and a file on the device can be imported instead.
@Composable
fun m3uPlaylistForm(authViewModel: AuthViewModel, onImportFile: () -> Unit, compact: Boolean, onBack: () -> Unit) {
    val state = authViewModel.uiState.collectAsState()
    val focus = remember { FocusRequester() }
    val form = M3uFormCardContent(16f, focus, LocalFocusManager.current, compact, authViewModel,
        OutlinedTextFieldDefaults.colors(), 8f, 16f, 48f, LocalContext.current, state)
    ElevatedCard(Modifier.fillMaxWidth().padding(top = 16.dp)) { form.invoke(this, currentComposer, 0) }
    TextButton(onClick = onImportFile) { Text(stringResource(R.string.login_import_m3u_file)) }
}

// A free user keeps one playlist: adding another replaces it, or the user upgrades to Pro.
@Composable
private fun FreeUserReplacePlaylistDialog(onUpgrade: () -> Unit, onReplace: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        icon = { ComposableSingleton.PRO_FEATURE_ICON.invoke(currentComposer, 0) },
        title = { ComposableSingleton.FREE_TIER_LIMIT_TEXT.invoke(currentComposer, 0) },
        text = { Text(stringResource(R.string.login_free_tier_replace_message)) },
        confirmButton = { ComposeLambda(2, NoArgFunction { onUpgrade() }).invoke(currentComposer, 0) },
        dismissButton = { TextButton(onClick = onReplace) { Text(stringResource(R.string.login_replace)) } }
    )
}

// A form field's clear button, shown while the field holds text.
@Composable
fun clearFieldButton(text: String, onChange: (String) -> Unit, icon: @Composable () -> Unit) {
    if (text.isNotEmpty()) {
        IconButton(onClick = { onChange("") }) { icon() }
    }
}

// A form button's text, or a progress ring while its work runs.
@Composable
fun loginButtonText(text: String, loading: Boolean) {
    if (loading) CircularProgressIndicator(Modifier.size(24.dp), strokeWidth = 3.dp) else Text(text)
}

// The error shown under a form.
@Composable
fun loginErrorText(message: String?) {
    Text(message ?: "", color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(top = 8.dp))
}
