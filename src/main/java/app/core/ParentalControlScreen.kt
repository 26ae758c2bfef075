/*
 * Gates a parental-control screen behind a PIN, then lets the user pick portal categories to lock
 * and saves that set for the signed-in user. ParentalControlScreen first shows PinEntryDialog,
 * either to create a PIN or to check one. Once unlocked, it shows a main dialog whose category
 * area LockableCategories fills with one GenreList per tab. Checkbox edits stay in
 * LockableCategories' local state until Save passes the whole set back up to AuthViewModel. A PIN
 * dialog and the main dialog are never on screen together, because visibility flags decide which
 * one is composed.
 */
package app.core

import android.content.res.Configuration
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dramerix.iptvverse.R
import kotlinx.coroutines.launch

// Limit on the number of locked categories across all tabs
private const val MAX_LOCKED_CATEGORIES = 50

@Composable
fun ParentalControlScreen(
    credentialSelection: CredentialSelection?,
    authViewModel: AuthViewModel,
    onDismiss: () -> Unit
) {
    // Collected in a lifecycle-aware way, so hasParentalPin and lockedItemIds only update while
    // the screen is at least started; each new value recomposes the dialogs that read them.
    val state by authViewModel.state.collectAsStateWithLifecycle()
    var isUnlocked by remember { mutableStateOf(false) }
    // Held as a MutableState object rather than only through delegation, so the same state can be
    // passed to the top bar below; showSetup reads and writes through it.
    val setupState = remember { mutableStateOf(false) }
    var showSetup by setupState
    var showPin by remember { mutableStateOf(false) }
    // Starts true, so the spinner shows until the first login after unlocking returns; if the
    // screen is never unlocked, it stays true.
    var isLoading by remember { mutableStateOf(true) }
    var pinError by remember { mutableStateOf<String?>(null) }
    val context = LocalContext.current
    val isTv = (LocalConfiguration.current.uiMode and Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION

    // Keyed on isUnlocked, so it reruns each time the flag flips but only does work on the change
    // to true.
    LaunchedEffect(key1 = isUnlocked) {
        if (isUnlocked) {
            isLoading = true
            authViewModel.loginStalker()
            isLoading = false
        }
    }

    // Ask for the PIN, or for a new one when none is set yet
    LaunchedEffect(key1 = state.hasParentalPin) {
        // The guard stops a later change of hasParentalPin from reopening a prompt. For example,
        // if it turns true after a first PIN is set here, isUnlocked is already true and no PIN
        // dialog appears.
        if (!isUnlocked) {
            if (state.hasParentalPin) showPin = true else showSetup = true
        }
    }

    if (showSetup) {
        // The same dialog serves first setup and a later change started from the top bar.
        // Dismissing it closes the whole screen only when no PIN exists yet and nothing is
        // unlocked; otherwise it just returns to the main dialog.
        PinEntryDialog(
            title = if (state.hasParentalPin) stringResource(R.string.parental_control_change_pin)
                else stringResource(R.string.parental_control_setup_pin),
            onDismiss = {
                showSetup = false
                if (!state.hasParentalPin && !isUnlocked) onDismiss()
            },
            onConfirm = { pin ->
                authViewModel.setPassword(pin)
                showSetup = false
                isUnlocked = true
            }
        )
    }

    if (showPin) {
        // Dismissing this prompt always closes the whole screen, because the locked content must
        // not be reached without the PIN.
        PinEntryDialog(
            title = stringResource(R.string.parental_control_enter_pin),
            onDismiss = {
                showPin = false
                onDismiss()
            },
            onConfirm = { pin ->
                VerifyPinCoroutine(authViewModel, pin) { correct ->
                    if (correct) {
                        showPin = false
                        isUnlocked = true
                    } else {
                        // A wrong PIN leaves showPin true, so the dialog stays open for another
                        // try.
                        Toast.makeText(context, R.string.parental_control_wrong_pin, Toast.LENGTH_SHORT).show()
                    }
                }.run()
            }
        )
    }

    // Once unlocked, the portal's categories load for locking (parentalControlLoader).
    val unlocked = remember { mutableStateOf(false) }
    // Holds the loaded portal, whose channels, categories and genres become the TV, movie and
    // series tabs.
    val portal = remember { mutableStateOf<ActivationRequest?>(null) }
    val loadingPortal = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // Also runs on first composition with isUnlocked false, so the loader is called whenever
    // credentialSelection is non-null, with unlocked mirroring the current flag.
    LaunchedEffect(key1 = isUnlocked) {
        unlocked.value = isUnlocked
        if (credentialSelection != null) {
            parentalControlLoader(authViewModel, credentialSelection, context, onDismiss, unlocked, portal, loadingPortal)
        }
    }

    // Composed only while neither PIN dialog is up, so the main dialog and a PIN prompt never
    // stack.
    if (!showSetup && !showPin) {
        Dialog(
            onDismissRequest = onDismiss,
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                // The first commit's top bar (ContentLambda2 kind 1): the title, Back, and once unlocked the key icon
                // that asks for a new PIN (ComposeLambda2 kind 3 sets setupState).
                @Suppress("UNCHECKED_CAST")
                (ContentLambda2(true, onDismiss, unlocked, setupState) as Function2<Composer, Int, Unit>).invoke(currentComposer, 1)
                Spacer(modifier = Modifier.height(8.dp))
                // Shows a spinner while logging in, otherwise pinError's text or an empty line.
                if (isLoading) CircularProgressIndicator() else Text(pinError ?: "")
                portal.value?.let { loaded ->
                    Box(modifier = Modifier.height(400.dp)) {
                        LockableCategories(
                            tvCats = loaded.channels.map { it.name },
                            movieCats = loaded.categories.map { it.name },
                            seriesCats = loaded.genres.map { it.name },
                            lockedForToday = state.lockedItemIds,
                            onLockedChange = { locked ->
                                val uid = authViewModel.auth.currentUser?.uid
                                if (uid != null) scope.launch { authViewModel.saveLockedItems(uid, locked) }
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Presents three tabs of category checkboxes that all share one locked set and one limit, and
 * reports the set only when Save is pressed.
 */
@Composable
fun LockableCategories(
    tvCats: List<String>,
    movieCats: List<String>,
    seriesCats: List<String>,
    lockedForToday: Set<String>,
    onLockedChange: (Set<String>) -> Unit
) {
    var selectedTab by remember { mutableStateOf(0) }
    val tabs = listOf(
        stringResource(R.string.parental_control_tab_tv),
        stringResource(R.string.parental_control_tab_movies),
        stringResource(R.string.parental_control_tab_series)
    )
    // Keyed on lockedForToday, so unsaved edits are discarded whenever a different set arrives
    // from state, for example after a save round-trip.
    var lockedSet by remember(lockedForToday) { mutableStateOf(lockedForToday) }
    // Recomputed on every recomposition. With 49 locked, one more can be checked; at 50, unchecked
    // boxes turn disabled and checked ones can still be cleared.
    var canLock = lockedSet.size < MAX_LOCKED_CATEGORIES

    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {
        TabRow(selectedTabIndex = selectedTab) {
            tabs.forEachIndexed { index, title ->
                Tab(
                    selected = selectedTab == index,
                    onClick = { selectedTab = index },
                    text = { Text(title, fontSize = 14.sp) }
                )
            }
        }

        // The limit text turns to the error color once the limit is reached.
        Text(
            text = stringResource(R.string.parental_control_lock_limit_message, MAX_LOCKED_CATEGORIES, lockedSet.size, MAX_LOCKED_CATEGORIES),
            modifier = Modifier.padding(16.dp),
            color = if (canLock) MaterialTheme.colorScheme.onSurfaceVariant else MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.bodyMedium
        )

        // The weight gives the grid all height left between the limit text and the Save button.
        Box(modifier = Modifier.weight(1f)) {
            when (selectedTab) {
                0 -> GenreList(
                    genres = tvCats,
                    prefix = "tv_",
                    lockedSet = lockedSet,
                    canLock = canLock,
                    onLockedChange = { category, checked ->
                        lockedSet = if (checked) lockedSet + category else lockedSet - category
                    }
                )
                1 -> GenreList(
                    genres = movieCats,
                    prefix = "movie_",
                    lockedSet = lockedSet,
                    canLock = canLock,
                    onLockedChange = { category, checked ->
                        lockedSet = if (checked) lockedSet + category else lockedSet - category
                    }
                )
                2 -> GenreList(
                    genres = seriesCats,
                    prefix = "series_",
                    lockedSet = lockedSet,
                    canLock = canLock,
                    onLockedChange = { category, checked ->
                        lockedSet = if (checked) lockedSet + category else lockedSet - category
                    }
                )
            }
        }

        TextButton(
            onClick = { onLockedChange(lockedSet) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            Text(stringResource(R.string.parental_control_save))
        }
    }
}

/**
 * Shows one tab's categories as a grid of checkboxes keyed by prefix plus name. It reports each
 * toggle upward and does not change lockedSet itself.
 */
@Composable
fun GenreList(
    genres: List<String>,
    prefix: String,
    lockedSet: Set<String>,
    canLock: Boolean,
    onLockedChange: (String, Boolean) -> Unit
) {
    if (genres.isEmpty()) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Text(stringResource(R.string.parental_control_no_categories))
        }
        // With no categories, only the placeholder is shown and no grid is built.
        return
    }

    LazyVerticalGrid(
        columns = GridCells.Adaptive(220.dp),
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        items(genres) { genre ->
            val key = prefix + genre
            val isLocked = lockedSet.contains(key)
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Checkbox(
                    checked = isLocked,
                    onCheckedChange = { checked ->
                        onLockedChange(key, checked)
                    },
                    enabled = isLocked || canLock
                )
                Text(text = genre)
            }
        }
    }
}

/**
 * Collects a PIN and runs onConfirm as a suspend call, with the inputs locked while it runs.
 */
@Composable
fun PinEntryDialog(
    title: String,
    onDismiss: () -> Unit,
    onConfirm: suspend (String) -> Unit
) {
    // Remembered inside the dialog, so the typed PIN is cleared each time the dialog leaves and
    // re-enters composition.
    var pin by remember { mutableStateOf("") }
    var isVerifying by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()

    Dialog(
        onDismissRequest = { if (!isVerifying) onDismiss() },
        properties = DialogProperties(
            dismissOnBackPress = !isVerifying,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(title)
            TextField(
                value = pin,
                onValueChange = { pin = it },
                enabled = !isVerifying,
                visualTransformation = PasswordVisualTransformation()
            )
            TextButton(
                onClick = {
                    scope.launch {
                        // isVerifying stays true for the whole suspend call, which disables the
                        // field and the button, so a second confirm cannot start during
                        // verification.
                        isVerifying = true
                        onConfirm(pin)
                        isVerifying = false
                    }
                },
                enabled = !isVerifying
            ) {
                Text(stringResource(R.string.parental_control_confirm))
            }
        }
    }
}

// Reader of a PIN dialog's visibility state, for the Java callbacks (ActionCallback kind 4 acts only while it is hidden).
@JvmName("showPinDialog\$lambda\$1")
fun isPinDialogShown(state: androidx.compose.runtime.MutableState<Boolean>): Boolean = state.value
